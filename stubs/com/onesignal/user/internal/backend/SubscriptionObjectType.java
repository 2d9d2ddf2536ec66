// Stand-in for OneSignal's SubscriptionObjectType enum.
package com.onesignal.user.internal.backend;

public enum SubscriptionObjectType { ANDROID_PUSH, EMAIL, SMS }
