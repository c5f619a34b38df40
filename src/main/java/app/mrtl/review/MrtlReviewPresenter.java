/*
 * Presenter for reviewing and submitting an order. It keeps the review response and one lazily
 * created submit request, which the screen fills through getSubmitRequest before calling
 * submitOrder. submitOrder sends that request through the repository and passes the result to the
 * attached view. The subscription is handed to addDisposable.
 */
package app.mrtl.review;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.solvaza.framework.StatusCodeConsumer;
import com.lorsatix.sg.solvaza.models.mrtl.MrtlReviewResponse;
import com.lorsatix.sg.solvaza.models.mrtl.MrtlSubmitResponse;
import com.lorsatix.sg.solvaza.models.mrtl.request.MrtlSubmitFacilityOrderRequest;

public class MrtlReviewPresenter extends AppBasePresenter<MrtlSubmitView> implements MrtlReviewView<MrtlSubmitView> {
    public WealthRepository orderRepository;
    public MrtlSubmitFacilityOrderRequest submitRequest;
    public MrtlReviewResponse response;

    public MrtlReviewPresenter(ApiDelegate baseRepository , WealthRepository orderRepository    ) {
        // baseRepository is not declared in this class, so this assigns the field inherited from
        // AppBasePresenter.
        this.baseRepository = baseRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public MrtlSubmitFacilityOrderRequest getSubmitRequest() {
        // Created once on first use, so every caller edits the same object and submitOrder sends
        // whatever has accumulated in it.
        if(submitRequest == null){
            submitRequest = new MrtlSubmitFacilityOrderRequest();
        }
        return submitRequest;
    }

    @Override
    public void setResponse(MrtlReviewResponse response) {
        this.response = response;
    }

    @Override
    public MrtlReviewResponse getResponse() {
        return response;
    }

    @Override
    public void submitOrder() {

        // getView() is read when each callback fires, so results go to whichever view is attached
        // at that moment. Stream failures go to the ErrorConsumer.
        addDisposable(orderRepository.submitMrtlOrder(getSubmitRequest()).subscribe(new StatusCodeConsumer<MrtlSubmitResponse>(true,getView() ) {
            @Override
            public void processWithStatusCode( @NonNull MrtlSubmitResponse mrtlSubmitResponse) throws Exception {
                // Only status "0000" counts as success, compared ignoring case. Any other code,
                // for example "0001", sends the whole response to showError.
                if (mrtlSubmitResponse.getStatusCode().equalsIgnoreCase("0000")) {
                    getView().onSubmitSuccess(mrtlSubmitResponse);
                } else {
                    getView().showError(mrtlSubmitResponse);
                }
            }
        }, new ErrorConsumer(getView()) {}));
    }
}
