package notification;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the notification inbox before login.
 */
public interface NotificationsPresenter extends AppBaseView<NotificationsView> {

    /** Loads the device's messages. */
    void loadNotifications();

    /** Deletes a message; the messages left are shown. */
    void deleteNotification(String messageId);
}
