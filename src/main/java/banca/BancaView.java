package banca;

import com.lorsatix.sg.syviro.models.settings.mailingaddress.initiate.response.InitiateUpdateMailingAddressUpdatedResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.UpdateCustomerPreferenceRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaInsuranceResponse;

/**
 * The bancassurance pages' screen: told of the started personal particulars and mailing address
 * updates the pages ask for, of the insurance products, and of errors.
 */
public interface BancaView extends AppView {

    /** The personal particulars update was started: its form follows. */
    void openPersonalParticulars(InitiatePersonalParticularsUpdatedResponse response);

    /** The mailing address update was started: its notes follow. */
    void openMailingAddressUpdate(InitiateUpdateMailingAddressUpdatedResponse response);

    /** The particulars may be submitted as they are. */
    void submitParticulars(InitiatePersonalParticularsUpdatedResponse response);

    /** The particulars' form, with the marketing preferences to update with them. */
    void openPersonalParticularsWithPreferences(InitiatePersonalParticularsUpdatedResponse response, UpdateCustomerPreferenceRequest updateCustomerPreferenceRequest);

    /** The insurance products offered. */
    void showBancaInsurance(BancaInsuranceResponse response);

    void onError(String msg);
}
