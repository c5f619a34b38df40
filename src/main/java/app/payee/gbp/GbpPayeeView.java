/*
 * Callbacks through which GbpPayeePresenter shows each lookup's result: the bank list, the
 * country-selection outcome, one bank's details and a branch-code search. Each callback takes the
 * response type its lookup returns.
 */
package app.payee.gbp;

import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.validateswiftcode.response.BranchCodeSearchResponse;
import com.lorsatix.sg.syviro.models.addpayee.gbp.model.response.GBPGetBankDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * GBPPayeeScreen interface related methods.
 **/
public interface GbpPayeeView extends AppView {
    void showBanks(BankResponse bankResponse);
    /**
     * Gets the country-selection response with the bank and country codes that produced it and a
     * currency code; GbpPayeePresenter always passes "GBP" for that last value.
     */
    void showCountrySelected(SelectCountryForAddPayeeResponse response, String bankCode, String countryCode, String currencyCode);
    void showBankDetails(GBPGetBankDetailsResponse response);
    void showBranchCodeSearch(BranchCodeSearchResponse response);

}
