/*
 * Sends each of the three order actions to the wealth repository and hands the bank's response to
 * the view through one shared subscriber. Each call's subscription is passed to addDisposable of
 * the base presenter, and failures go to an ErrorConsumer bound to the same view.
 */
package com.lorsatix.sg.solvaza.oet.trade.orderstatus.details;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest;
import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;

import io.reactivex.Flowable;

import tradebase.TradeBasePresenter;

/**
 * The order's amend and cancel calls to the bank's wealth services; each answer goes to the view.
 */
public class OrderActionsPresenterImpl extends TradeBasePresenter<OrderActionsView> implements OrderActionsPresenter {

    public OrderActionsPresenterImpl(ApiDelegate baseRepository, WealthRepository wealthRepository) {
        super(baseRepository, wealthRepository);
    }

    @Override
    public void previewAmend(GetAmendCancelTradeOrderPreviewRequest request) {
        call(wealthRepository.previewAmendTradeOrder(request));
    }

    @Override
    public void previewCancel(GetAmendCancelTradeOrderPreviewRequest request) {
        call(wealthRepository.previewCancelTradeOrder(request));
    }

    @Override
    public void submitCancel(GetAmendCancelTradeOrderPreviewRequest request) {
        call(wealthRepository.submitCancelTradeOrder(request));
    }

    /**
     * All three actions share this path because their answers have the same response type. The
     * view is read when the subscriber is built, and process hands it the response, so the view
     * gets the same callback for both previews and the submit.
     */
    private void call(Flowable<GetAmendCancelTradeOrderPreviewResponse> answer) {
        addDisposable(answer.subscribe(new BaseResponseConsumer<GetAmendCancelTradeOrderPreviewResponse>(true, getView()) {
            @Override
            public void process(@NonNull GetAmendCancelTradeOrderPreviewResponse response) {
                OrderActionsPresenterImpl.this.getView().onOrderActionResult(response);
            }
        }, new ErrorConsumer(getView()) {
        }));
    }
}
