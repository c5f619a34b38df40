package app.addpayee.presenter;

import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.eapi.bank.response.BankResponse;
import com.lorsatix.sg.syviro.models.addpayee.idr.model.BankNameAndCode;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * View side of the add-overseas-payee country search screen.
 */
public interface AddPayeeView extends AppView {

    void showBankList(List<BankNameAndCode> bankNameAndCodeList);

    void showBankDetails(BankResponse bankResponse);

    /**
     * The next-gen journey's corridors (country codes) and the country tapped.
     */
    void showPaymentCorridors(String countryCorridors, String code, String countryName);

    void showCountrySelection(SelectCountryForAddPayeeResponse response, String countryName, String code);

    void displayFraudPromptAlerts(FPBannerContainer promptBannerResponse, boolean loading);
}
