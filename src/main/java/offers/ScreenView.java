package offers;

import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;

import app.api2.ApiDelegate;

import io.reactivex.disposables.Disposable;

/**
 * A presenter of a screen that shows the bank's offers: it places the offer the customer accepts
 * and keeps the subscriptions its helpers start.
 */
public interface ScreenView {

    /**
     * Places the accepted offer with its terms (tncId), sequence number and effective date.
     */
    void submitOffer(ApiDelegate apiDelegate, MvpView view, Offers offers, String tncId,
                     String seqNumber, String effDate);

    /**
     * Keeps the subscription with the presenter's own, to be disposed with them.
     */
    void trackDisposable(Disposable disposable);
}
