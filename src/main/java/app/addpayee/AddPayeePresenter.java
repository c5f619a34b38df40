/*
 * Contract for the add-payee presenter. The view's summary rows are shown as a preview first, then
 * submitted for a given flow. The server reply comes back through onSubmitResponse.
 */
package app.addpayee;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.AddPayeeSubmitResponse;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.AddPayeeSummaryUtility;

import java.util.List;

public interface AddPayeePresenter<V extends AddPayeeView> extends AppBaseView<V> {
    void showSummary(List<SummaryDetail> summary);
    void onSubmitResponse(final AddPayeeSubmitResponse addPayeeSubmitResponse);
    /**
     * isBor is passed through to the submit request, which then carries the BOR payee category.
     */
    void submitSummary(final AddPayeeSummaryUtility.summaryFlow summaryInServiceCall, boolean isBor);
}
