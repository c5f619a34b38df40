package com.lorsatix.android.framework.deeplink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

/**
 * Receives the result of each deep link the app dispatched ("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION",
 * sent through the local broadcast manager) and logs whether it was handled.
 */
public class DeepLinkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String deepLinkUri = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI");
        if (intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false)) {
            Logger.d("Success deep linking: " + deepLinkUri);
        } else {
            String errorMessage = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE");
            Logger.d("Error deep linking: " + deepLinkUri + " with error message +" + errorMessage);
        }
    }
}
