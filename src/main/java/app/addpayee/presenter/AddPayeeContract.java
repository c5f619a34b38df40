package app.addpayee.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the add-overseas-payee country search screen.
 */
public interface AddPayeeContract<V extends AddPayeeView> extends AppBaseView<V> {

    /**
     * Chooses the payee's country; the answer goes to showCountrySelection.
     */
    void selectCountry(String countryName, String countryCode, boolean searchBankList);

    /**
     * Fetches the countries served by the next-gen journey; the answer goes to showPaymentCorridors.
     */
    void fetchPaymentCorridors(String countryCode, String countryName);

    void getFraudPromptOfferCodes(String flowNameType, String transID);

    void crossSellOffersFPImpressions(String flowNameType, String transID);
}
