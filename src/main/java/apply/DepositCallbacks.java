package apply;

/**
 * What the notification details screen asks of the notification list it was opened from.
 */
public interface DepositCallbacks {

    /** Deletes the notification with this message id; pageName is the screen it was deleted on. */
    void deleteNotification(String messageId, String pageName);

    /** Shows the list's empty state. */
    void showEmptyState();
}
