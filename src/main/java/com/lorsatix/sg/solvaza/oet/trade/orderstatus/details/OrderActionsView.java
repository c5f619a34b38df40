package com.lorsatix.sg.solvaza.oet.trade.orderstatus.details;

import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A screen that amends or cancels an order: told the bank's answer to the preview or the submit.
 */
public interface OrderActionsView extends AppView {
    void onOrderActionResult(GetAmendCancelTradeOrderPreviewResponse response);
}
