/*
 * Callbacks through which the AUD presenter shows the results of both lookups, which share one
 * response type, and reports failures as message strings.
 */
package app.payee.aud;

import com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

public interface AudBankView extends AppView {
    void showBranchCodeSearch(AUDGetBankDetailsResponse response);
    void showBankDetails(AUDGetBankDetailsResponse response);
    void onError(String errorMessage);

}
