package amendcontract;

import com.lorsatix.sg.solvaza.models.oet.trade.response.GetAmendCancelTradeOrderPreviewResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The amend's verify step: told the bank's answer to the submitted amendment.
 */
public interface AmendOrderVerifyView extends AppView {
    void onAmendSubmitResult(GetAmendCancelTradeOrderPreviewResponse response);
}
