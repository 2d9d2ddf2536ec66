// Stand-in for OneSignal's NotificationRestoreWorkManager.NotificationRestoreWorker (the worker class NotificationRestoreWorkManager enqueues).
package com.onesignal.notifications.internal.restoration.impl;

public class NotificationRestoreWorkManager$NotificationRestoreWorker {
}
