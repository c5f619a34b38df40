package com.caldefen.android.vtap;

/**
 * The push notification service a device token belongs to.
 */
public enum PNSType {
    FCM,
    HMS
}
