package subscription;

import com.lorsatix.sg.syviro.models.prelogin.subscription.Email;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The screen that takes the subscriber's email.
 */
public interface EmailView extends AppView {

    /**
     * The subscription found for the email, or null when the check failed.
     */
    void onEmailChecked(Email email);

    /**
     * The server saved the subscription, or ended it, with this message.
     */
    default void onSubscriptionSaved(String message) {
    }
}
