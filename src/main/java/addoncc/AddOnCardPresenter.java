package addoncc;

import android.os.Bundle;

import app.api2.ApiDelegate;

import applycard.presenter2.ApplyCardPresenter;
import applycard.presenter2.ApplyCardView;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.InitiateCreditCardResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SalaryAccountDetails;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;

/**
 * The presenter of the add-on card application's input step: the card application form's
 * presenter, whose started application is the step's reply. The step asks only for the name on
 * card, the e-mail (when the bank holds none) and a promo code.
 */
public class AddOnCardPresenter extends ApplyCardPresenter implements AddonCcPresenter<ApplyCardView> {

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

    /**
     * The insurance choice is kept with the application, with the applicant's record the next
     * step reads; then the details are checked.
     */
    @Override
    public void onNextClicked(Bundle applicationData, boolean insuranceOpted) {
        applyModel.setInsuranceOpt(insuranceOpted);
        takeApplicantRecord(initiateResponse.getInitiateCreditCardResponse().get(0));
        submitCardDetails(applyModel, true);
    }

    /**
     * The applicant's record the bank holds: residency, employment, the proof of income the bank
     * takes and, for the salary, its crediting account with the employer and income it shows (as
     * the card comparison's salary step keeps them); then the proofs of income the applicant may
     * give.
     */
    public final void takeApplicantRecord(InitiateCreditCardResponse applicant) {
        applyModel.setNationality(applicant.getNationality());
        applyModel.setEmployStatus(applicant.getEmploymentStatus());
        if (applicant.getPoiOption() != null) {
            applyModel.setStrickPoi(CulConstants.PoiOption.valueOf(applicant.getPoiOption()));
        }
        SalaryAccountDetails salary = applicant.getSalaryAccountDetails();
        if (salary != null) {
            applyModel.setMonthIncome(salary.getCalculatedIncome());
            applyModel.setCompName(salary.getCompanyName());
            applyModel.setSalaryOption(new AccountDetails(salary.getAccountNumber(), salary.getFormattedAccNumber(),
                    salary.getSchemeCodeDescription(), salary.getMaskedAccountNumber()));
        }
        updateProofOfIncome(applyModel);
    }
}
