/*
 * Draws the read-only summary of an account application just before it is submitted, and routes
 * the user back to an earlier step or on to the status screen. setUpFragmentUI reads the confirm
 * response from the intent extras and the shared account model from the host activity. It then
 * calls showReview, which prepares the toolbar and edit buttons and hands the transaction details
 * to the presenter, which in turn calls the show and visibility callbacks below. accountModel must
 * be set before showNricNumber, the back handler, the edit handlers or submit run, because each of
 * them dereferences it. Submitting goes through the presenter, and a successful result comes back
 * through onApplicationSubmitted.
 */
package com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanDetailsConfirmResponse;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.documentsupload.EvravanDocumentsUploadFragment;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.employmentdetails.EvravanEmploymentDetailsFragment;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.gettingstarted.GettingStartedDetailsFragment;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.personaldetails.EvravanPersonalDetailsFragment;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.settlementdetails.EvravanSettlementDetailsFragment;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.status.EvravanApplicationStatusFragment;

import vickersreview.EvravanReviewPresenter;
import vickersreview.EvravanReviewView;

import resources.ViewIds;
import resources.LayoutIds;
import resources.StringRes;

import app.evravan.EvravanTracking;
import vickersutil.NationalityCodes;

import vickershost.EvravanAccountProvider;

import widget.SGMBButton;

/**
 * Review step of the Evravan application. The presenter fills it in through the EvravanReviewView
 * callbacks. Each show* callback makes its field visible and sets a label and a value, so a field
 * appears only when the presenter calls for it.
 */
public class EvravanReviewFragment extends AppBaseFragment<EvravanReviewPresenter> implements EvravanReviewView {

    /**
     * Title bar of the review screen; setupToolBar gives it its title and wires its back arrow to
     * the same handler as onBackButtonPressed.
     */
    @BindView(R.id.toolBar)
    protected NavigationBar toolBar;

    /**
     * One of the five edit buttons; showEditButtons and hideEditButtons always switch all five
     * together, according to the editable flag.
     */
    @BindView(R.id.btnEditPersonalDetails)
    SGMBButton btnEditPersonalDetails;
    @BindView(R.id.salutationField)
    TextFields salutationField;
    @BindView(R.id.residentialAddressField)
    TextFields residentialAddressField;
    @BindView(R.id.nationalityField)
    TextFields nationalityField;
    @BindView(R.id.nameField)
    TextFields nameField;

    /**
     * Its label is chosen at run time in showNricNumber from the applicant's nationality and PR
     * status, unlike most fields, which take their label from a string resource.
     */
    @BindView(R.id.nricNumberField)
    TextFields nricNumberField;
    @BindView(R.id.mobileField)
    TextFields mobileField;
    @BindView(R.id.emailField)
    TextFields emailField;
    @BindView(R.id.unitNumField)
    TextFields unitNumField;
    @BindView(R.id.dobField)
    TextFields dobField;
    @BindView(R.id.taxResidencyStatusField)
    TextFields taxResidencyStatusField;
    @BindView(R.id.streetNameField)
    TextFields streetNameField;
    @BindView(R.id.mailingAddressField)
    TextFields mailingAddressField;
    @BindView(R.id.blockOrHouseNumField)
    TextFields blockOrHouseNumField;
    @BindView(R.id.residentialStatus)
    TextFields residentialStatus;
    @BindView(R.id.tinNumField)
    TextFields tinNumField;
    @BindView(R.id.atmOrDebitCardField)
    TextFields atmOrDebitCardField;
    @BindView(R.id.applyNewAtmCardField)
    TextFields applyNewAtmCardField;
    /**
     * Shown by showSingaporePR with a literal label, not a resource string.
     */
    @BindView(R.id.singaporePR)
    TextFields singaporePR;
    @BindView(R.id.btnEditGetStartedDetails)
    SGMBButton btnEditGetStartedDetails;
    @BindView(R.id.countryOfIssueField)
    TextFields countryOfIssueField;
    @BindView(R.id.reasonField)
    TextFields reasonField;
    @BindView(R.id.spouseNricOrPassportNumField)
    TextFields spouseNricOrPassportNumField;
    @BindView(R.id.existingCdpNumField)
    TextFields existingCdpNumField;
    /**
     * Section cards, one per application step; the presenter shows or hides a whole section at
     * once through the set*CardVisibility callbacks.
     */
    @BindView(R.id.getStartedCard)
    CardView getStartedCard;
    @BindView(R.id.spouseNameField)
    TextFields spouseNameField;
    @BindView(R.id.spouseNationalityField)
    TextFields spouseNationalityField;
    @BindView(R.id.uploadDocumentsCard)
    CardView uploadDocumentsCard;

    @BindView(R.id.personalDetailsCard)
    CardView personalDetailsCard;
    @BindView(R.id.btnEditEmploymentAndWealthDetails)
    SGMBButton btnEditEmploymentAndWealthDetails;
    @BindView(R.id.employmentAndWealthCard)
    CardView employmentAndWealthCard;
    @BindView(R.id.occupationField)
    TextFields occupationField;
    @BindView(R.id.employmentStatusField)
    TextFields employmentStatusField;
    @BindView(R.id.jobIndustryField)
    TextFields jobIndustryField;
    @BindView(R.id.jobDesignationField)
    TextFields jobDesignationField;
    @BindView(R.id.highestEducationField)
    TextFields highestEducationField;
    @BindView(R.id.companyNameField)
    TextFields companyNameField;
    @BindView(R.id.countryOfEmployment)
    TextFields countryOfEmployment;
    @BindView(R.id.companyAddress)
    TextFields companyAddress;
    @BindView(R.id.companyPostalCodeField)
    TextFields companyPostalCodeField;
    @BindView(R.id.annualIncomeField)
    TextFields annualIncomeField;
    @BindView(R.id.sourceOfWealthField)
    TextFields sourceOfWealthField;
    @BindView(R.id.estimatedLiquidAssetsField)
    TextFields estimatedLiquidAssetsField;
    @BindView(R.id.sourceOfFundField)
    TextFields sourceOfFundField;
    @BindView(R.id.dbsClientOrEmployeeField)
    TextFields dbsClientOrEmployeeField;
    @BindView(R.id.employmentDetailsContainer)
    LinearLayout employmentDetailsContainer;
    @BindView(R.id.dbsStaffOrClientRelationField)
    TextFields dbsStaffOrClientRelationField;
    @BindView(R.id.tradingAccountNumberField)
    TextFields tradingAccountNumberField;
    @BindView(R.id.relationshipDetailsContainer)
    LinearLayout relationshipDetailsContainer;
    @BindView(R.id.relationshipField)
    TextFields relationshipField;
    @BindView(R.id.relativeNameField)
    TextFields relativeNameField;
    @BindView(R.id.btnEditSettlementDetails)
    SGMBButton btnEditSettlementDetails;
    @BindView(R.id.btnEditUploadDocuments)
    SGMBButton btnEditUploadDocuments;
    @BindView(R.id.settlementAccField)
    TextFields settlementAccField;
    @BindView(R.id.otherSettlementModesField)
    TextFields otherSettlementModesField;
    @BindView(R.id.referenceAccountField)
    TextFields referenceAccountField;
    @BindView(R.id.settlementCard)
    CardView settlementCard;
    @BindView(R.id.spouseDetailsField)
    TextFields spouseDetailsField;
    @BindView(R.id.spouseDetailsContainer)
    LinearLayout spouseDetailsContainer;

    /**
     * The five uploaded-document rows come in pairs: showUploadedDocumentN makes the container
     * visible and puts the label in the matching text view, so there are never more than five
     * rows.
     */
    @BindView(R.id.upDoc1Container)
    LinearLayout upDoc1Container;
    @BindView(R.id.upDoc1)
    AppCompatTextView upDoc1;
    @BindView(R.id.upDoc2Container)
    LinearLayout upDoc2Container;
    @BindView(R.id.upDoc2)
    AppCompatTextView upDoc2;
    @BindView(R.id.upDoc3Container)
    LinearLayout upDoc3Container;
    @BindView(R.id.upDoc3)
    AppCompatTextView upDoc3;
    @BindView(R.id.upDoc4Container)
    LinearLayout upDoc4Container;
    @BindView(R.id.upDoc4)
    AppCompatTextView upDoc4;
    @BindView(R.id.upDoc5Container)
    LinearLayout upDoc5Container;
    @BindView(R.id.upDoc5)
    AppCompatTextView upDoc5;
    /**
     * Read once, in setupToolBar, to decide whether the edit buttons are visible; public, so a
     * caller can change it before the review is drawn.
     */
    public boolean editable;
    /**
     * Filled from the intent extras in setUpFragmentUI; its transactionDetailsObject is what gets
     * drawn.
     */
    public EvravanDetailsConfirmResponse confirmResponse;
    /**
     * Model shared with the other application steps, taken from the host activity; this fragment
     * writes the isFromPreviousPage and isFromEdit flags on it and passes it to the presenter on
     * submit.
     */
    public EvravanAccountModel accountModel;

    /**
     * editable starts true, so the edit buttons are shown unless a caller clears the flag before
     * setupToolBar runs.
     */
    public EvravanReviewFragment() {
        this.editable = true;
    }

    /**
     * Reports the apply step named "verify" with index 6; called on every resume, so each return
     * to this screen is tracked again.
     */
    private void trackVerifyScreen() {
        EvravanTracking.trackApplyStep("verify", 6);
    }

    /**
     * The bundle becomes the fragment's arguments, but setUpFragmentUI reads the confirm response
     * from the intent extras.
     */
    public static EvravanReviewFragment newInstance(Bundle bundle) {
        EvravanReviewFragment fragment = new EvravanReviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prepares the toolbar and edit buttons first, then lets the presenter decide which fields to
     * fill.
     */
    public final void showReview(EvravanDetailsConfirmResponse.TransactionDetails transactionDetails, EvravanAccountModel accountModel) {
        setupToolBar();
        forwardTransactionDetails(transactionDetails, accountModel);
    }

    /**
     * The edit-button branch runs every time the toolbar is set up, so changing editable takes
     * effect on the next showReview call.
     */
    private void setupToolBar() {
        toolBar.setTitleText(getResources().getString(StringRes.review_application));
        toolBar.addBackButtonListener(this::handleBackClick);
        if (editable) {
            showEditButtons();
        } else {
            hideEditButtons();
        }
    }

    /**
     * Adapts the click-listener signature to onBackButtonPressed, so the back arrow and the back
     * press share one path, including the isFromPreviousPage flag.
     */
    private void handleBackClick(View view) {
        onBackButtonPressed();
    }

    /**
     * The show callbacks only ever make a field visible and never hide it, so feeding a second set
     * of details that has fewer fields leaves the earlier fields on screen.
     */
    public void forwardTransactionDetails(EvravanDetailsConfirmResponse.TransactionDetails transactionDetails, EvravanAccountModel accountModel) {
        presenter.onTransactionDetails(transactionDetails, accountModel);
    }


    /**
     * Every show callback follows this pattern: make the row visible, put the label from a
     * resource in the first text slot and the value in the second.
     */
    @Override
    public void showSalutation(String salutation) {
        salutationField.setVisibility(View.VISIBLE);
        salutationField.setTextField1Type15(getString(StringRes.salutation));
        salutationField.setTextField2Type15(salutation);
    }

    @Override
    public void showTradingAccountNumber(String tradingAcNum) {
        tradingAccountNumberField.setVisibility(View.VISIBLE);
        tradingAccountNumberField.setTextField1Type15(getString(StringRes.dbs_relation_trading_acc_num));
        tradingAccountNumberField.setTextField2Type15(tradingAcNum);
    }

    /**
     * Receives a View visibility constant from the presenter, such as View.VISIBLE or View.GONE,
     * and applies it to the whole card.
     */
    @Override
    public void setPersonalDetailsCardVisibility(int visibility) {
        personalDetailsCard.setVisibility(visibility);
    }

    @Override
    public void setGetStartedCardVisibility(int visibility) {
        getStartedCard.setVisibility(visibility);
    }

    @Override
    public void setEmploymentAndWealthCardVisibility(int visibility) {
        employmentAndWealthCard.setVisibility(visibility);
    }

    @Override
    public void setSettlementCardVisibility(int visibility) {
        settlementCard.setVisibility(visibility);
    }

    /**
     * Maps the flag to a readable sentence: "y" or "Y" gives the married text, and any other
     * value, such as "N" or "", gives the not-married text. equalsIgnoreCase is called on the
     * argument, so a null value throws NullPointerException.
     */
    @Override
    public void showSpouseDetails(String spouseDetails) {
        spouseDetailsField.setVisibility(View.VISIBLE);
        spouseDetailsField.setTextField1Type15(getString(StringRes.spouse_details));
        if (spouseDetails.equalsIgnoreCase("y")) {
            spouseDetailsField.setTextField2Type15(getString(StringRes.i_am_married));
        } else {
            spouseDetailsField.setTextField2Type15(getString(StringRes.i_am_not_married));
        }
    }

    @Override
    public void showSpouseName(String spouseName) {
        spouseNameField.setVisibility(View.VISIBLE);
        spouseNameField.setTextField1Type15(getString(StringRes.evravan_spouse_name_label));
        spouseNameField.setTextField2Type15(spouseName);
    }

    @Override
    public void showSpouseNationality(String spouseNationality) {
        spouseNationalityField.setVisibility(View.VISIBLE);
        spouseNationalityField.setTextField1Type15(getString(StringRes.spouse_nationality));
        spouseNationalityField.setTextField2Type15(spouseNationality);
    }

    @Override
    public void showSpouseNricOrPassportNumber(String spouseNricOrPassportNum) {
        spouseNricOrPassportNumField.setVisibility(View.VISIBLE);
        spouseNricOrPassportNumField.setTextField1Type15(getString(StringRes.spouse_nric_pp_num));
        spouseNricOrPassportNumField.setTextField2Type15(spouseNricOrPassportNum);
    }

    /**
     * The transaction details go under "evravan_details_confirm_response", the same key that
     * setUpFragmentUI reads, next to the submit response. The host activity must be an
     * AppBaseActivity, or the cast throws.
     */
    @Override
    public void onApplicationSubmitted(EvravanSubmitResponse submitResponse, EvravanDetailsConfirmResponse.TransactionDetails transactionDetails) {
        // The status fragment receives both the transaction details and the submit response under
        // fixed keys, and it is added into the launcher activity's container.
        Bundle bundle = new Bundle();
        bundle.putParcelable("evravan_details_confirm_response", transactionDetails);
        bundle.putParcelable("evravan_submit_response", submitResponse);
        EvravanApplicationStatusFragment evravanApplicationStatusFragment = EvravanApplicationStatusFragment.newInstance(
                bundle);
        ((AppBaseActivity) getActivity()).customAddFragment(ViewIds.launcheractivity_container, evravanApplicationStatusFragment, getFragmentManager(), true);
    }

    /**
     * Unlike showDbsRelation, which fills dbsStaffOrClientRelationField, this fills
     * dbsClientOrEmployeeField.
     */
    @Override
    public void showDbsRelationType(String dbsRelType) {
        dbsClientOrEmployeeField.setVisibility(View.VISIBLE);
        dbsClientOrEmployeeField.setTextField1Type15(getString(StringRes.dbs_relation_type));
        dbsClientOrEmployeeField.setTextField2Type15(dbsRelType);
    }

    @Override
    public void showRelationship(String relationship) {
        relationshipField.setVisibility(View.VISIBLE);
        relationshipField.setTextField1Type15(getString(StringRes.dbs_relationship));
        relationshipField.setTextField2Type15(relationship);
    }

    /**
     * Uses the generic name label, the same resource as showName, since the row sits inside the
     * relationship block.
     */
    @Override
    public void showRelativeName(String relativeName) {
        relativeNameField.setVisibility(View.VISIBLE);
        relativeNameField.setTextField1Type15(getString(StringRes.name));
        relativeNameField.setTextField2Type15(relativeName);
    }

    @Override
    public void showOccupation(String occupation) {
        occupationField.setVisibility(View.VISIBLE);
        occupationField.setTextField1Type15(getString(StringRes.occupation));
        occupationField.setTextField2Type15(occupation);
    }

    @Override
    public void showJobDesignation(String jobDesignation) {
        jobDesignationField.setVisibility(View.VISIBLE);
        jobDesignationField.setTextField1Type15(getString(StringRes.job_designation));
        jobDesignationField.setTextField2Type15(jobDesignation);
    }

    @Override
    public void showJobIndustry(String jobIndustry) {
        jobIndustryField.setVisibility(View.VISIBLE);
        jobIndustryField.setTextField1Type15(getString(StringRes.job_industry));
        jobIndustryField.setTextField2Type15(jobIndustry);
    }

    @Override
    public void showEmploymentStatus(String employmentStatus) {
        employmentStatusField.setVisibility(View.VISIBLE);
        employmentStatusField.setTextField1Type15(getString(StringRes.employee_status));
        employmentStatusField.setTextField2Type15(employmentStatus);
    }

    /**
     * Document rows carry no separate label slot; the whole text is the label passed in by the
     * presenter.
     */
    @Override
    public void showUploadedDocument2(String upDoc2Label) {
        upDoc2Container.setVisibility(View.VISIBLE);
        upDoc2.setText(upDoc2Label);
    }

    @Override
    public void showUploadedDocument1(String upDoc1Label) {
        upDoc1Container.setVisibility(View.VISIBLE);
        upDoc1.setText(upDoc1Label);
    }

    @Override
    public void showUploadedDocument3(String upDoc3Label) {
        upDoc3Container.setVisibility(View.VISIBLE);
        upDoc3.setText(upDoc3Label);
    }

    @Override
    public void showUploadedDocument4(String upDoc4Label) {
        upDoc4Container.setVisibility(View.VISIBLE);
        upDoc4.setText(upDoc4Label);
    }

    @Override
    public void showUploadedDocument5(String upDoc5Label) {
        upDoc5Container.setVisibility(View.VISIBLE);
        upDoc5.setText(upDoc5Label);
    }

    /**
     * Despite its name, this is a callback like the show methods: it reveals the education row and
     * fills the label and the value.
     */
    @Override
    public void highestEducationField(String education) {
        highestEducationField.setVisibility(View.VISIBLE);
        highestEducationField.setTextField1Type15(getString(StringRes.highest_edu));
        highestEducationField.setTextField2Type15(education);
    }

    /**
     * Sets isFromPreviousPage before popping, so the step shown next can tell it was reached by
     * going back. accountModel must not be null here. popBackStack is asynchronous, so the pop
     * happens after this returns, and returning true reports the press as handled.
     */
    @Override
    public boolean onBackButtonPressed() {
        super.onBackButtonPressed();
        accountModel.setIsFromPreviousPage(true);
        getActivity().getSupportFragmentManager().popBackStack();
        return true;
    }

    /**
     * Tracking runs after the base resume work, once per resume.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        trackVerifyScreen();
    }

    @Override
    public void showNationality(String nationality) {
        nationalityField.setVisibility(View.VISIBLE);
        nationalityField.setTextField1Type15(getString(StringRes.nationality));
        nationalityField.setTextField2Type15(nationality);
    }

    @Override
    public void showReferenceAccount(String referenceAccountNum) {
        referenceAccountField.setVisibility(View.VISIBLE);
        referenceAccountField.setTextField1Type15(getString(StringRes.hint_reference_account_for_signature));
        referenceAccountField.setTextField2Type15(referenceAccountNum);
    }

    @Override
    public void showExistingCdpNumber(String existingCdpNum) {
        existingCdpNumField.setVisibility(View.VISIBLE);
        existingCdpNumField.setTextField1Type15(getString(StringRes.existing_cdp));
        existingCdpNumField.setTextField2Type15(existingCdpNum);
    }

    /**
     * Examples after normalization: "Singapore" gives "NRIC Number" whatever the PR status;
     * "Malaysia" with PR gives "NRIC Number" and without PR gives "Malaysian IC Number"; any other
     * country gives "NRIC Number" with PR and "Passport Number" without. A null from
     * normalizeNationality would throw NullPointerException, since a switch on a String
     * dereferences it.
     */
    @Override
    public void showNricNumber(String nricNum) {
        nricNumberField.setVisibility(View.VISIBLE);
        // The label depends on the applicant's nationality and PR status
        switch (NationalityCodes.normalizeNationality(accountModel.getNationality())) {
            // String cases match exactly and are case-sensitive, so only the normalized spellings
            // reach these two branches.
            case "Singapore":
                nricNumberField.setTextField1Type15("NRIC Number");
                break;
            case "Malaysia":
                if (accountModel.hasPR()) {
                    nricNumberField.setTextField1Type15("NRIC Number");
                } else {
                    nricNumberField.setTextField1Type15("Malaysian IC Number");
                }
                break;
            default:
                if (accountModel.hasPR()) {
                    nricNumberField.setTextField1Type15("NRIC Number");
                } else {
                    nricNumberField.setTextField1Type15("Passport Number");
                }
                break;
        }
        // The value is set after the label, whichever branch ran.
        nricNumberField.setTextField2Type15(nricNum);
    }

    @Override
    public void showBlockOrHouseNumber(String block) {
        blockOrHouseNumField.setVisibility(View.VISIBLE);
        blockOrHouseNumField.setTextField1Type15(getString(StringRes.block_house_num));
        blockOrHouseNumField.setTextField2Type15(block);
    }

    /**
     * The parameter shadows the field of the same name, so this. is needed to reach the view;
     * without it the code would call TextFields methods on the String and would not compile.
     */
    @Override
    public void showCountryOfEmployment(String countryOfEmployment) {
        this.countryOfEmployment.setVisibility(View.VISIBLE);
        this.countryOfEmployment.setTextField1Type15(getString(StringRes.country_of_employment));
        this.countryOfEmployment.setTextField2Type15(countryOfEmployment);
    }

    /**
     * The parameter shadows the field here as well; the label comes from the non-Singapore company
     * address resource, whatever address is passed.
     */
    @Override
    public void showCompanyAddress(String companyAddress) {
        this.companyAddress.setVisibility(View.VISIBLE);
        this.companyAddress.setTextField1Type15(getString(StringRes.evravan_emp_details_company_not_sg_address1));
        this.companyAddress.setTextField2Type15(companyAddress);
    }

    @Override
    public void showReason(String reason) {
        reasonField.setVisibility(View.VISIBLE);
        reasonField.setTextField1Type15(getString(StringRes.reason));
        reasonField.setTextField2Type15(reason);
    }

    @Override
    public void showCountryOfIssue(String countryOfIssue) {
        countryOfIssueField.setVisibility(View.VISIBLE);
        countryOfIssueField.setTextField1Type15(getString(StringRes.country_of_issue));
        countryOfIssueField.setTextField2Type15(countryOfIssue);
    }

    /**
     * The parameter shadows the field, so this. selects the view; the label is a literal and is
     * not localised through resources.
     */
    @Override
    public void showSingaporePR(String singaporePR) {
        this.singaporePR.setVisibility(View.VISIBLE);
        this.singaporePR.setTextField1Type15("Singapore PR");
        this.singaporePR.setTextField2Type15(singaporePR);
    }

    /**
     * The presenter passes only a boolean, and this picks the text: true gives the
     * resident-with-TIN string and false the resident-without-TIN string.
     */
    @Override
    public void showTaxResidencyStatus(boolean hasTIN) {
        taxResidencyStatusField.setVisibility(View.VISIBLE);
        taxResidencyStatusField.setTextField1Type15(getString(StringRes.tax_residency_status));
        taxResidencyStatusField.setTextField2Type15(getResources().getString(hasTIN ? StringRes.singpaore_resident_with_tin : StringRes.singpaore_resident_without_tin));
    }

    @Override
    public void showStreetName(String streetName) {
        streetNameField.setVisibility(View.VISIBLE);
        streetNameField.setTextField1Type15(getString(StringRes.street_name));
        streetNameField.setTextField2Type15(streetName);
    }

    @Override
    public void showUnitNumber(String unitNo) {
        unitNumField.setVisibility(View.VISIBLE);
        unitNumField.setTextField1Type15(getString(StringRes.unit_no));
        unitNumField.setTextField2Type15(unitNo);
    }

    @Override
    public void showResidentialAddress(String residentialAddress) {
        residentialAddressField.setVisibility(View.VISIBLE);
        residentialAddressField.setTextField1Type15(getString(StringRes.residential_addr));
        residentialAddressField.setTextField2Type15(residentialAddress);
    }

    @Override
    public void showMailingAddress(String mailingAddress) {
        mailingAddressField.setVisibility(View.VISIBLE);
        mailingAddressField.setTextField1Type15(getString(StringRes.mailing_addr));
        mailingAddressField.setTextField2Type15(mailingAddress);
    }

    @Override
    public void showTinNumber(String tinNo) {
        tinNumField.setVisibility(View.VISIBLE);
        tinNumField.setTextField1Type15(getString(StringRes.tin_number));
        tinNumField.setTextField2Type15(tinNo);
    }

    @Override
    public void showName(String name) {
        nameField.setVisibility(View.VISIBLE);
        nameField.setTextField1Type15(getString(StringRes.name));
        nameField.setTextField2Type15(name);
    }

    @Override
    public void showDateOfBirth(String dateOfBirth) {
        // Mixing this.dobField and dobField changes nothing; both refer to the same field.
        this.dobField.setVisibility(View.VISIBLE);
        this.dobField.setTextField1Type15(getString(StringRes.dob));
        dobField.setTextField2Type15(dateOfBirth);
    }

    @Override
    public void showMobile(String mobileNumber) {
        this.mobileField.setVisibility(View.VISIBLE);
        this.mobileField.setTextField1Type15(this.getString(StringRes.mobile));
        this.mobileField.setTextField2Type15(mobileNumber);
    }

    @Override
    public void showEmail(String emailAddress) {
        this.emailField.setVisibility(View.VISIBLE);
        this.emailField.setTextField1Type15(this.getString(StringRes.email_addr));
        this.emailField.setTextField2Type15(emailAddress);
    }

    @Override
    public void showCompanyName(String companyName) {
        companyNameField.setVisibility(View.VISIBLE);
        companyNameField.setTextField1Type15(getString(StringRes.company_name));
        companyNameField.setTextField2Type15(companyName);
    }

    @Override
    public void showCompanyPostalCode(String companyPostalCode) {
        companyPostalCodeField.setVisibility(View.VISIBLE);
        companyPostalCodeField.setTextField1Type15(getString(StringRes.company_postal_code));
        companyPostalCodeField.setTextField2Type15(companyPostalCode);
    }

    @Override
    public void showAnnualIncome(String annualIncome) {
        annualIncomeField.setVisibility(View.VISIBLE);
        annualIncomeField.setTextField1Type15(getString(StringRes.annual_income));
        annualIncomeField.setTextField2Type15(annualIncome);
    }

    /**
     * The parameter shadows the field, hence this.; the label reuses an existing resource for
     * residential status.
     */
    @Override
    public void showResidentialStatus(String residentialStatus) {
        this.residentialStatus.setVisibility(View.VISIBLE);
        this.residentialStatus.setTextField1Type15(getString(StringRes.cul_apply_creditcard_preview_resstatus));
        this.residentialStatus.setTextField2Type15(residentialStatus);
    }

    @Override
    public void showSourceOfWealth(String sourceOfWealth) {
        sourceOfWealthField.setVisibility(View.VISIBLE);
        sourceOfWealthField.setTextField1Type15(getString(StringRes.wealth_source));
        sourceOfWealthField.setTextField2Type15(sourceOfWealth);
    }

    /**
     * The raw value is substituted into the sgd_placeholder format string, in the default locale,
     * so the presenter should pass the number without a currency prefix of its own.
     */
    @Override
    public void showEstimatedLiquidAssets(String estimatedLiquidAssets) {
        estimatedLiquidAssetsField.setVisibility(View.VISIBLE);
        estimatedLiquidAssetsField.setTextField1Type15(getString(StringRes.estimated_liquid_assets));
        estimatedLiquidAssetsField.setTextField2Type15(String.format(getString(StringRes.sgd_placeholder), estimatedLiquidAssets));
    }

    @Override
    public void showSourceOfFund(String sourceOfFunds) {
        sourceOfFundField.setVisibility(View.VISIBLE);
        sourceOfFundField.setTextField1Type15(getString(StringRes.source_of_fund));
        sourceOfFundField.setTextField2Type15(sourceOfFunds);
    }

    /**
     * The value goes to dbsStaffOrClientRelationField, not to the relation-type row filled by
     * showDbsRelationType.
     */
    @Override
    public void showDbsRelation(String dbsRelTradingACStaff) {
        dbsStaffOrClientRelationField.setVisibility(View.VISIBLE);
        dbsStaffOrClientRelationField.setTextField1Type15(getString(StringRes.dbs_relation));
        dbsStaffOrClientRelationField.setTextField2Type15(dbsRelTradingACStaff);
    }

    @Override
    public void showSettlementAccount(String settlementAccountNum) {
        settlementAccField.setVisibility(View.VISIBLE);
        settlementAccField.setTextField1Type15(getString(StringRes.settlement_acc));
        settlementAccField.setTextField2Type15(settlementAccountNum);
    }

    @Override
    public void showOtherSettlementModes(String otherSettlementModes) {
        otherSettlementModesField.setVisibility(View.VISIBLE);
        otherSettlementModesField.setTextField1Type15(getString(StringRes.other_settlement));
        otherSettlementModesField.setTextField2Type15(otherSettlementModes);
    }

    @Override
    public void setUploadDocumentsCardVisibility(int visibility) {
        uploadDocumentsCard.setVisibility(visibility);
    }

    /**
     * Used when editable is true; all five edit buttons are shown together.
     */
    public final void showEditButtons() {
        showView(btnEditGetStartedDetails);
        showView(btnEditPersonalDetails);
        showView(btnEditEmploymentAndWealthDetails);
        showView(btnEditSettlementDetails);
        showView(btnEditUploadDocuments);
    }

    /**
     * Uses GONE, so the hidden buttons also give up their layout space rather than leaving gaps.
     */
    public final void hideEditButtons() {
        hideView(btnEditGetStartedDetails);
        hideView(btnEditPersonalDetails);
        hideView(btnEditEmploymentAndWealthDetails);
        hideView(btnEditSettlementDetails);
        hideView(btnEditUploadDocuments);
    }

    /**
     * The presenter receives the shared model; on success it is expected to call back
     * onApplicationSubmitted.
     */
    @OnClick
    public void submitApplication() {
        presenter.submit(accountModel);
    }

    /**
     * VISIBLE and GONE are the only states these helpers set; INVISIBLE, which keeps the space, is
     * never used.
     */
    public final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Tracked with the label "btnEdit_Settlement", since %s is replaced by "Settlement".
     * isFromEdit is set before leaving, so the settlement step sees it once it is back on top.
     */
    @OnClick
    public void editSettlementDetails() {
        EvravanTracking.trackGenericButtonClick(false, "verify", String.format("btnEdit_%s", "Settlement"));

        accountModel.setisFromEdit(true);
        dismissBackStackUntilTag(EvravanSettlementDetailsFragment.class.getSimpleName());
    }

    /**
     * Same sequence as editSettlementDetails, tracked as "btnEdit_Employment_Wealth", with the
     * employment fragment's simple class name as the tag.
     */
    @OnClick
    public void editEmploymentAndWealthDetails() {
        EvravanTracking.trackGenericButtonClick(false, "verify", String.format("btnEdit_%s", "Employment_Wealth"));
        accountModel.setisFromEdit(true);
        dismissBackStackUntilTag(EvravanEmploymentDetailsFragment.class.getSimpleName());
    }

    /**
     * Tracked as "btnEdit_Get_Started"; the tag is GettingStartedDetailsFragment's simple class
     * name.
     */
    @OnClick
    public void editGetStartedDetails() {
        EvravanTracking.trackGenericButtonClick(false, "verify", String.format("btnEdit_%s", "Get_Started"));
        accountModel.setisFromEdit(true);
        dismissBackStackUntilTag(GettingStartedDetailsFragment.class.getSimpleName());
    }

    /**
     * Tracked as "btnEdit_Personal_Details"; the tag is EvravanPersonalDetailsFragment's simple
     * class name.
     */
    @OnClick
    public void editPersonalDetails() {
        EvravanTracking.trackGenericButtonClick(false, "verify", String.format("btnEdit_%s", "Personal_Details"));
        accountModel.setisFromEdit(true);
        dismissBackStackUntilTag(EvravanPersonalDetailsFragment.class.getSimpleName());
    }

    /**
     * Tracked as "btnEdit_Upload_Documents"; the tag is EvravanDocumentsUploadFragment's simple
     * class name.
     */
    @OnClick
    public void editUploadDocumentsDetails() {
        EvravanTracking.trackGenericButtonClick(false, "verify", String.format("btnEdit_%s", "Upload_Documents"));
        accountModel.setisFromEdit(true);
        dismissBackStackUntilTag(EvravanDocumentsUploadFragment.class.getSimpleName());
    }

    /**
     * When the fragment is not attached, getFragmentManager returns null and nothing is dismissed;
     * the caller has already set isFromEdit by then, so the flag stays set with no navigation.
     */
    public final void dismissBackStackUntilTag(String tag) {
        if (getFragmentManager() != null) {
            dismissBackStackUntil(tag, getFragmentManager());
        }
    }

    /**
     * Layout inflated by the base fragment; every BindView id above must exist in it.
     */
    @Override
    public int layoutId() {
        return LayoutIds.layout_evravan_review_fragment;
    }

    /**
     * Order matters: the base setup runs first, then the confirm response is read from the intent
     * extras and the model from the host, and only then is the review drawn. The intent must carry
     * "evravan_details_confirm_response", because confirmResponse is dereferenced below. The host
     * activity must implement EvravanAccountProvider, or the cast throws ClassCastException.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // With no extras, confirmResponse keeps its previous value, which is null on a first
        // setup, and the showReview call below then throws.
        Bundle args = intent.getExtras();
        if (args != null) {
            confirmResponse = args.getParcelable("evravan_details_confirm_response");
        }
        // A null activity leaves accountModel unchanged, and that value is then passed on to
        // showReview and the presenter.
        EvravanAccountProvider evravanAccountProvider = (EvravanAccountProvider) getActivity();
        if (evravanAccountProvider != null) {
            accountModel = evravanAccountProvider.getEvravanAccountModel();
        }
        // Runs last, so the model and response are in place before the presenter begins calling
        // the show callbacks.
        showReview(confirmResponse.transactionDetailsObject, accountModel);
    }
}
