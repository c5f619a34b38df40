/*
 * Declares the two AUD bank lookups a presenter offers, bound to a view type that must extend
 * AudBankView.
 */
package app.payee.aud;

import com.lorsatix.sg.syviro.models.addpayee.aud.model.AUDGetBankDetailsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface AudBankContract<V extends AudBankView> extends AppBaseView<V> {
    void searchBranchCode(String swiftCode, String countryCode, String cityName, String bankCode);
    void getBankDetails(AUDGetBankDetailsRequest request);
}
