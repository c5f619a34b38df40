/*
 * Receives Firebase Cloud Messaging messages, hands each one to the base service and then logs it
 * at debug level; nothing else is done with the message.
 */
package com.lorsatix.android.framework.notification;

import com.lorsatix.android.framework.FrameworkApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import logging.Logger;

public class SGFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logger.d("onMessageReceived :: message " + message);

        FrameworkApplication fw = FrameworkApplication.instance;
    }
}
