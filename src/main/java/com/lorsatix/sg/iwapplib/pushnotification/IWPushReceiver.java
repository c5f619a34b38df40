/*
 * Catches the push broadcast with action com.google.android.c2dm.intent.RECEIVE and re-targets
 * that same intent at SGFirebaseMessagingService in this package. How the service is started
 * depends on whether the app is in the foreground, and any other action is ignored. Either way, an
 * ordered broadcast gets RESULT_OK as its result.
 */
package com.lorsatix.sg.iwapplib.pushnotification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.lorsatix.android.framework.notification.SGFirebaseMessagingService;

import app.support.FeatureFlags2;

import logging.Logger;

import androidx.core.content.ContextCompat;

import core.AppContext;

public class IWPushReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.info("IWPushReceiver", "received");
        switch (intent.getAction()) {
        case "com.google.android.c2dm.intent.RECEIVE":
            // Route the message to the FCM listener service
            if (FeatureFlags2.isAppInForeground(AppContext.getContext())) {
                // In the foreground the service is started through WakefulBroadcastReceiver, so a
                // wake lock is held while it starts; setComponent changes the received intent
                // itself into an explicit service intent.
                startWakefulService(context, (intent.setComponent(new ComponentName(context.getPackageName(),
                        SGFirebaseMessagingService.class.getName()))));
            } else {
                // From the background, newer Android versions refuse a plain service start, so the
                // service is started as a foreground service instead.
                ContextCompat.startForegroundService(context, (intent.setComponent(new ComponentName(context.getPackageName(),
                        SGFirebaseMessagingService.class.getName()))));
            }
            break;
        default:
        }
        // RESULT_OK is set only for ordered broadcasts, the only kind that carries a result back
        // to the sender.
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }

}
