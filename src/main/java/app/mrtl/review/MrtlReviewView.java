/*
 * Contract the review presenter implements: a shared submit request, the stored review response,
 * and submission; results go to a screen of type V.
 */
package app.mrtl.review;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.mrtl.MrtlReviewResponse;
import com.lorsatix.sg.solvaza.models.mrtl.request.MrtlSubmitFacilityOrderRequest;

public interface MrtlReviewView<V extends MrtlSubmitView> extends AppBaseView<V> {
    MrtlSubmitFacilityOrderRequest getSubmitRequest();

    void setResponse(MrtlReviewResponse response);

    MrtlReviewResponse getResponse();

    void submitOrder();
}
