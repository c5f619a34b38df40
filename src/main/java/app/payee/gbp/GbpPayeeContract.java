/*
 * Declares the four GBP payee steps a presenter offers: bank list, country selection, bank details
 * and branch-code search. It is bound to a view type extending GbpPayeeView.
 */
package app.payee.gbp;

import com.lorsatix.sg.syviro.models.addpayee.gbp.model.request.GBPGetBankDetailsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * GBPPayeeScreen interface related methods.
 **/

public interface GbpPayeeContract<V extends GbpPayeeView> extends AppBaseView<V> {

    void getBanks(String bankCode, String countryCode);
    void selectCountry(String countryCode, String bankCode, boolean isFromSearchBanks);
    void getBankDetails(GBPGetBankDetailsRequest request);
    void searchBranchCode(String bankCode, String countryCode, String cityName, String branchCode);

}
