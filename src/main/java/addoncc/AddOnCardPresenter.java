package addoncc;

import android.os.Bundle;

import app.api2.ApiDelegate;

import applycard.presenter2.ApplyCardPresenter;
import applycard.presenter2.ApplyCardView;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;

/**
 * The presenter of the add-on card application's input step: the card application form's
 * presenter, whose started application is the step's reply. The step asks only for the name on
 * card, the e-mail (when the bank holds none) and a promo code.
 */
public class AddOnCardPresenter extends ApplyCardPresenter implements AddonCcPresenter2<ApplyCardView> {

    public AddOnCardPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
    }

    /** The reply is also the started application the form reads the applicant's details from. */
    @Override
    public void setDropdownResponse(CardApplicationDropdownResponse dropdownResponse) {
        super.setDropdownResponse(dropdownResponse);
        setCardServiceInfo(dropdownResponse);
    }

    @Override
    public CardApplicationDropdownResponse getDropdownResponse() {
        return dropdownResponse;
    }

    @Override
    public void loadApplicantDetails() {
        loadHomeAddress();
    }

    @Override
    public void loadMarketingOptions() {
        loadCardOptions();
    }

    @Override
    public boolean isBancaEnabled() {
        return isInsuranceEligible();
    }

    /** The insurance choice is kept with the application, whose details are then checked. */
    @Override
    public void onNextClicked(Bundle applicationData, boolean insuranceOpted) {
        applyModel.setInsuranceOpt(insuranceOpted);
        submitCardDetails(applyModel, true);
    }
}
