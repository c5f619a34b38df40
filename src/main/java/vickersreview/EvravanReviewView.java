/*
 * Lists the calls that fill the review screen one row per application field and show or hide its
 * cards. onApplicationSubmitted hands the screen the submit answer together with the reviewed
 * details. Every field arrives as text, except tax residency, which arrives as a flag.
 */
package vickersreview;

import com.lorsatix.sg.syviro.models.evravan.response.EvravanDetailsConfirmResponse;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The review step of the Evravan application. The presenter shows each field the application
 * holds through its show* method and sets the visibility of the sections (View.VISIBLE or
 * View.GONE).
 */
public interface EvravanReviewView extends AppView {

    void showSalutation(String salutation);

    void showTradingAccountNumber(String tradingAcNum);

    /**
     * Five cards can be toggled: personal details, get started, employment and wealth, settlement,
     * and uploaded documents, the last of which is declared at the end.
     */
    void setPersonalDetailsCardVisibility(int visibility);

    void setGetStartedCardVisibility(int visibility);

    void setEmploymentAndWealthCardVisibility(int visibility);

    void setSettlementCardVisibility(int visibility);

    void showSpouseDetails(String spouseDetails);

    void showSpouseName(String spouseName);

    void showSpouseNationality(String spouseNationality);

    void showSpouseNricOrPassportNumber(String spouseNricOrPassportNum);

    /**
     * Takes the submit answer and the reviewed transaction details together, so the screen
     * receives both in one call.
     */
    void onApplicationSubmitted(EvravanSubmitResponse submitResponse, EvravanDetailsConfirmResponse.TransactionDetails transactionDetails);

    void showDbsRelationType(String dbsRelType);

    void showRelationship(String relationship);

    void showRelativeName(String relativeName);

    void showOccupation(String occupation);

    void showJobDesignation(String jobDesignation);

    void showJobIndustry(String jobIndustry);

    void showEmploymentStatus(String employmentStatus);

    /**
     * Each of the five uploaded-document slots takes a label string, not the document itself.
     */
    void showUploadedDocument2(String upDoc2Label);

    void showUploadedDocument1(String upDoc1Label);

    void showUploadedDocument3(String upDoc3Label);

    void showUploadedDocument4(String upDoc4Label);

    void showUploadedDocument5(String upDoc5Label);

    /**
     * Takes the highest education text; unlike the other field methods, its name lacks the show
     * prefix.
     */
    void highestEducationField(String education);

    void showNationality(String nationality);

    void showReferenceAccount(String referenceAccountNum);

    void showExistingCdpNumber(String existingCdpNum);

    void showNricNumber(String nricNum);

    void showBlockOrHouseNumber(String block);

    void showCountryOfEmployment(String countryOfEmployment);

    void showCompanyAddress(String companyAddress);

    void showReason(String reason);

    void showCountryOfIssue(String countryOfIssue);

    void showSingaporePR(String singaporePR);

    /**
     * Takes only the hasTIN flag; the number itself arrives through showTinNumber.
     */
    void showTaxResidencyStatus(boolean hasTIN);

    void showStreetName(String streetName);

    void showUnitNumber(String unitNo);

    void showResidentialAddress(String residentialAddress);

    void showMailingAddress(String mailingAddress);

    void showTinNumber(String tinNo);

    void showName(String name);

    void showDateOfBirth(String dateOfBirth);

    void showMobile(String mobileNumber);

    void showEmail(String emailAddress);

    void showCompanyName(String companyName);

    void showCompanyPostalCode(String companyPostalCode);

    void showAnnualIncome(String annualIncome);

    void showResidentialStatus(String residentialStatus);

    void showSourceOfWealth(String sourceOfWealth);

    void showEstimatedLiquidAssets(String estimatedLiquidAssets);

    void showSourceOfFund(String sourceOfFunds);

    void showDbsRelation(String dbsRelTradingACStaff);

    void showSettlementAccount(String settlementAccountNum);

    void showOtherSettlementModes(String otherSettlementModes);

    /**
     * The fifth card toggle, for the uploaded-document rows.
     */
    void setUploadDocumentsCardVisibility(int visibility);
}
