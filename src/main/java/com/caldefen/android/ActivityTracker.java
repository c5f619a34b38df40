package com.caldefen.android;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the activity in front, the certificate pins by host, whether certificates are to be
 * rejected (a threat blocks the network) and the troubleshooting id shown in threat messages.
 */
public final class ActivityTracker {
    static Hashtable<String, List<String>> certificatePins;
    static volatile boolean rejectCertificates;
    private static volatile Reference<Activity> activityReference;
    private static String troubleshootingId;

    private ActivityTracker() {
    }

    static void setActivity(Activity activity) {
        activityReference = activity == null ? null : new WeakReference<>(activity);
    }

    static Reference<Activity> getActivityReference() {
        return activityReference;
    }

    static boolean shouldRejectCertificates() {
        return rejectCertificates;
    }

    /** An id that lets support find this install's reports; made once per run. */
    public static synchronized String getTroubleshootingId() {
        if (troubleshootingId == null) {
            troubleshootingId = UUID.randomUUID().toString();
        }
        return troubleshootingId;
    }
}
