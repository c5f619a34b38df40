package presentment;

import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;

import app.api2.ApiDelegate;

import io.reactivex.disposables.Disposable;

/**
 * A presenter of a screen on which the bank presents offers: it sends the customer's feedback on
 * them and keeps the subscriptions its helpers start.
 */
public interface ScreenView {

    /**
     * Sends the feedback (action, e.g. "view") of type on one offer; extra is any detail the
     * action carries.
     */
    void sendOfferFeedback(ApiDelegate repository, MvpView view, Offers offers, String action, String type, String extra);

    /**
     * Keeps the subscription with the presenter's own, to be disposed with them.
     */
    void registerDisposable(Disposable disposable);
}
