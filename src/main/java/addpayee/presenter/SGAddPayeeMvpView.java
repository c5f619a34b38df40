/*
 * Callbacks the presenter drives: a summary list after a preview, bank dropdown items, validation
 * messages through showError18, and the initiate result with the caller's flag. isInitialHidden
 * decides whether the initial field is required and summarised.
 */
package addpayee.presenter;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.InitiateSGPayeeResponse;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.List;

public interface SGAddPayeeMvpView extends AppView {

    public void showInitiateResult(InitiateSGPayeeResponse initiateSGPayeeResponse, boolean from18);
    void showSummary(List<SummaryDetail> summaryDetails);
    void showBankDropDown(List<DropDownItem> dropDownItemList);
    boolean isInitialHidden();
    void showError18(String msg);
}
