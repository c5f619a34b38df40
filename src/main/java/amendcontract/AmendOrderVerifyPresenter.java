/*
 * Presenter contract of the amend verify step, typed to AmendOrderVerifyView, whose
 * onAmendSubmitResult receives the submit's answer.
 */
package amendcontract;

import com.lorsatix.sg.solvaza.models.oet.trade.request.GetAmendTradeOrderSubmitRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Submits the amendment the bank previewed.
 */
public interface AmendOrderVerifyPresenter extends AppBaseView<AmendOrderVerifyView> {
    void submitAmendOrder(GetAmendTradeOrderSubmitRequest request);
}
