/*
 * Callbacks the presentment presenter uses to hand results to its screen.
 */
package app.stocks.presentment2;

import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.PresentmentResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.stocks.model.PresentmentResponseModel;

public interface PresentmentView extends AppView {
    /**
     * Either argument may be null when a source has no usable cached data.
     */
    void showRecommendations(PresentmentResponseModel spmPresmentmentResponse, PresentmentResponseModel exdivpresentment);
    /**
     * Receives null when the presentment request fails.
     */
    void showPresentmentResponse(PresentmentResponse presentmentResponse);
}
