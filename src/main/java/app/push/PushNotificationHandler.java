package app.push;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.lorsatix.sg.syviro.MBApplication;

/**
 * Handles a secure message that was pulled after a push: the message's notification is removed
 * from the tray and its id is kept for the screen that shows the message.
 */
public class PushNotificationHandler {

    public final Context context;

    public PushNotificationHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns false when there is no message id; otherwise cancels the notification posted for it
     * (posted under the id's hash) and stores the id under "messageId" in the app data.
     */
    public boolean processPulledMessage(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(messageId.hashCode());
        }
        MBApplication.getAppData().put("messageId", messageId);
        return true;
    }

    /**
     * Removes every notification of this app from the tray (the message is now on screen).
     */
    public void cancelNotifications() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
