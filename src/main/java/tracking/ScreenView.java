package tracking;

import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;

import app.api2.ApiDelegate;
import io.reactivex.disposables.Disposable;

/**
 * A presenter of a screen that shows the bank's offers and reports what the customer does with
 * them (impressions, clicks).
 */
public interface ScreenView {

    /**
     * Reports one action on an offer through repo.
     */
    void trackOffer(ApiDelegate repo, MvpView mvpView, Offers offer, String impression, String offer2, String dashboardEnded);

    /**
     * Keeps the subscription of a tracking call until the screen goes.
     */
    void trackDisposable(Disposable disposable);
}
