package com.lorsatix.sg.solvaza.oet.trade.orderstatus.details;

import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendCancelTradeOrderPreviewRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Previews an amendment or a cancellation of an order, and submits the cancellation (the
 * amendment's submit is the verify step's, AmendOrderVerifyPresenter).
 */
public interface OrderActionsPresenter extends AppBaseView<OrderActionsView> {
    void previewAmend(GetAmendCancelTradeOrderPreviewRequest request);

    void previewCancel(GetAmendCancelTradeOrderPreviewRequest request);

    void submitCancel(GetAmendCancelTradeOrderPreviewRequest request);
}
