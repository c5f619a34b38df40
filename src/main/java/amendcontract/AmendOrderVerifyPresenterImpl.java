/*
 * Implements the verify presenter on TradeBasePresenter: submitAmendOrder sends the request
 * through the wealth repository and routes the reply to the view. A successful reply goes to
 * onAmendSubmitResult, and a failure goes to an ErrorConsumer bound to the same view. The
 * subscription is registered with addDisposable, so it is tracked with the presenter's other
 * subscriptions.
 */
package amendcontract;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendTradeOrderSubmitRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;

import tradebase.TradeBasePresenter;

/**
 * Sends the amend's submit ("wealth/trade/orders/amend/submit"); the bank applies the amendment
 * it previewed for this session.
 */
public class AmendOrderVerifyPresenterImpl extends TradeBasePresenter<AmendOrderVerifyView> implements AmendOrderVerifyPresenter {

    public AmendOrderVerifyPresenterImpl(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        super(baseRepository, wealthRepository);
    }

    @Override
    public void submitAmendOrder(GetAmendTradeOrderSubmitRequest request) {
        addDisposable(wealthRepository.submitAmendTradeOrder(request)
                .subscribe(new BaseResponseConsumer<GetAmendCancelTradeOrderPreviewResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetAmendCancelTradeOrderPreviewResponse response) {
                        // The outer-class qualifier makes this the presenter's getView rather than
                        // any member of the anonymous consumer.
                        AmendOrderVerifyPresenterImpl.this.getView().onAmendSubmitResult(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }
}
