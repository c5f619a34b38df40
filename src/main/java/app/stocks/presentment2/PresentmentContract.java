/*
 * Presenter contract for the presentment screen, bound to a PresentmentView subtype and also
 * serving as a base view and a screen-view tracker.
 */
package app.stocks.presentment2;

import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import tracking.ScreenView;

import java.util.List;

public interface PresentmentContract<V extends PresentmentView> extends AppBaseView<V>,
        ScreenView {

    void loadRecommendations();

    void recordViewedOffer(int visibleRowAt);

    void onOfferClicked(List<Offers> offerList);

    void fetchPresentment(String refreshSource);
}
