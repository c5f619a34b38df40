package subscription;

import com.lorsatix.sg.syviro.models.prelogin.subscription.SubscribedItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Checks a subscriber's email with the server; the answer goes to EmailView.onEmailChecked. The
 * later steps of the subscription save the topics chosen for the email, or end its subscription;
 * the server's message goes to EmailView.onSubscriptionSaved.
 */
public interface EmailPresenter<V extends EmailView> extends AppBaseView<V> {

    void checkEmail(String email, String registrationToken, String deviceId);

    void subscribe(SubscribedItem item);

    void unsubscribe(String email);
}
