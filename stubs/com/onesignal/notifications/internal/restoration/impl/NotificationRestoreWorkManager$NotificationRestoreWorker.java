// Stand-in for OneSignal's NotificationRestoreWorkManager.NotificationRestoreWorker (the worker class eQ enqueues).
package com.onesignal.notifications.internal.restoration.impl;

public class NotificationRestoreWorkManager$NotificationRestoreWorker {
}
