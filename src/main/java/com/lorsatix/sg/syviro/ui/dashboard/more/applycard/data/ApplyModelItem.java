/*
 * Holds the application's answers as plain mutable fields with getters and setters and no checks
 * of its own: objects and strings start null, flags start false, and each setter replaces one
 * field. ApplyCardInputFragment.saveModelItem hands the item to the host, and
 * CulUtility.saveModelItem writes it to preferences as Gson JSON, which CulUtility.loadModelItem
 * reads back. The stored keys are therefore the field names, not the accessor names. Gson writes
 * every non-transient field, including the public ones and those with only a setter here, and
 * leaves out any field that is null.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleList;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.LifestyleOffer;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;

import java.util.List;

/**
 * What the user has entered so far in a card application. The host activity holds one item that
 * every step of the flow reads and fills in.
 */
public class ApplyModelItem {

    private List<CardDetails> selCard;
    private CulConstants.PoiOption strickPoi;
    private ProofIncomeOption proofOption;
    private boolean addon;
    private boolean staff;
    private boolean cLSelect;
    private boolean cLEligable;
    private boolean lSSelect;
    private boolean lSEligable;
    private boolean sameAddress;
    private boolean insuranceOpt;
    private boolean pelvetiaNoPrefered;
    private boolean creditCardNoPrefered;
    private String pelvetiaPrefLimit;
    private String creditCardPrefLimit;
    private String promoCode;
    private String email;
    private String nameAppCard;
    private String compName;
    private String preCompName;
    private String lenCurrentemployYear;
    private String lenCurrentemployMonth;
    private String prelenCurrentemployYear;
    private String prelenCurrentemployMonth;
    private String monthIncome;
    private String blockCode;
    private String unitNumber;
    private String street1;
    private String street2;
    private String street3;
    private String otherPostCode;
    private String passportexpiryDate;
    private boolean multiCin;
    private boolean odCin;
    private String nationality;
    private String sessionId;
    private String channelId;
    private String randomNumber;
    private String publicKey;
    private String appRandomNumber;
    private String asRandomNumber;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse submitResponse;
    private String mobilNumber;
    private String address;
    private boolean userSubmitCpf;
    private String numDependency;
    private String lenStayYear;
    private boolean employStatusOther;
    private boolean isjobTitileOther;
    private boolean jobIndustryOther;
    private boolean resTypeOthers;
    private boolean resStatusOthers;
    private boolean eduStatusOthers;
    private List<CheckBoxModel> marketingMessagesList;
    /** The salary crediting account chosen, the documents uploaded and the MyInfo profile retrieved. */
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc salaryCreditingAccount;
    private List<com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel> documentList;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CULSvcTxnRetrieveMyInfoCustProfResponse myInfoData;
    /** The form's choices from its pick lists (code and text); null while not chosen. */
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc salutaution;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc martialStatus;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc country;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc resType;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc resStatus;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc eduStatus;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc employStatus;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc jobTitile;
    private com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc jobIndustry;
    /**
     * The response of the HTNS (debit card) step, cleared when the debit card selection starts.
     */
    private Object htnsRespObj;
    /**
     * The account the salary is credited to, when the salary is the proof of income.
     */
    private AccountDetails salaryOption;
    /**
     * The lifestyle offers the application may take, the lifestyle list chosen, and the title of
     * the add-on chosen.
     */
    public List<LifestyleOffer> lifestyleOfferList;
    /**
     * These public fields have no accessors and are read and written directly; Gson saves them
     * like the private ones, and a null one is left out of the JSON.
     */
    public LifestyleList selectedLifeStyleOffer;
    public String selectedAddon;

    public AccountDetails getSalaryOption() {
        return salaryOption;
    }

    public void setSalaryOption(AccountDetails salaryOption) {
        this.salaryOption = salaryOption;
    }

    /**
     * The cards the user has chosen to apply for.
     */
    public List<CardDetails> getSelCard() {
        // Returns the stored list itself, so adding to it or clearing it changes the item; it is
        // null until setSelCard. getCardTypeName shows only element 0's name, while
        // buildPreviewModels lists each card in order, so two cards give two rows under one
        // section.
        return selCard;
    }

    public void setSelCard(List<CardDetails> selCard) {
        this.selCard = selCard;
    }

    /**
     * This is null when CulUtility.toPoiOption matched no known name. When it is SALARY,
     * setupProofOfIncome also calls getProofOption().isSalary(), so proofOption must be set first.
     * Any other value, null included, leaves the radio group untouched.
     */
    public CulConstants.PoiOption getStrickPoi() {
        return strickPoi;
    }

    public void setStrickPoi(CulConstants.PoiOption strickPoi) {
        this.strickPoi = strickPoi;
    }

    /**
     * ApplyCardInputFragment.toProofIncomeOption builds this from a single radio choice, so at
     * most one of salary, cpf and uploadDocument is true; a null or other choice gives all three
     * false.
     */
    public ProofIncomeOption getProofOption() {
        return proofOption;
    }

    public void setProofOption(ProofIncomeOption proofOption) {
        this.proofOption = proofOption;
    }

    public boolean isAddon() {
        return addon;
    }

    public void setAddon(boolean addon) {
        this.addon = addon;
    }

    public boolean isStaff() {
        return staff;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }

    /**
     * The stored key is the field name cLSelect. If the field were renamed, an item saved with
     * true would load back as false, since Gson leaves an unmatched field at its default.
     */
    public boolean isCLSelect() {
        return cLSelect;
    }

    public boolean isCLEligable() {
        return cLEligable;
    }

    public void setCLEligable(boolean cLEligable) {
        this.cLEligable = cLEligable;
    }

    public boolean isLSSelect() {
        return lSSelect;
    }

    public boolean isLSEligable() {
        return lSEligable;
    }

    public boolean isSameAddress() {
        return sameAddress;
    }

    public boolean isInsuranceOpt() {
        return insuranceOpt;
    }

    public void setInsuranceOpt(boolean insuranceOpt) {
        this.insuranceOpt = insuranceOpt;
    }

    public void setPelvetiaNoPrefered(boolean pelvetiaNoPrefered) {
        this.pelvetiaNoPrefered = pelvetiaNoPrefered;
    }

    public void setCreditCardNoPrefered(boolean creditCardNoPrefered) {
        this.creditCardNoPrefered = creditCardNoPrefered;
    }

    public void setPelvetiaPrefLimit(String pelvetiaPrefLimit) {
        this.pelvetiaPrefLimit = pelvetiaPrefLimit;
    }

    /**
     * The no-preference flags and the limit texts are separate fields, so setting a flag leaves
     * any limit text in place, and both are saved.
     */
    public boolean isPelvetiaNoPrefered() {
        return pelvetiaNoPrefered;
    }

    public boolean isCreditCardNoPrefered() {
        return creditCardNoPrefered;
    }

    public String getPelvetiaPrefLimit() {
        return pelvetiaPrefLimit;
    }

    public String getCreditCardPrefLimit() {
        return creditCardPrefLimit;
    }

    public void setCreditCardPrefLimit(String creditCardPrefLimit) {
        this.creditCardPrefLimit = creditCardPrefLimit;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNameAppCard() {
        return nameAppCard;
    }

    public void setNameAppCard(String nameAppCard) {
        this.nameAppCard = nameAppCard;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getPreCompName() {
        return preCompName;
    }

    /**
     * The employment length fields, like several others that have only a getter, get a value only
     * by reflection, as when Gson restores the stored JSON; otherwise they return null.
     */
    public String getLenCurrentemployYear() {
        return lenCurrentemployYear;
    }

    public String getLenCurrentemployMonth() {
        return lenCurrentemployMonth;
    }

    public String getPrelenCurrentemployYear() {
        return prelenCurrentemployYear;
    }

    public String getPrelenCurrentemployMonth() {
        return prelenCurrentemployMonth;
    }

    /**
     * Kept as text, not as a number; nothing in this class parses or checks it, so an empty string
     * and null stay distinct values.
     */
    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getStreet3() {
        return street3;
    }

    public String getOtherPostCode() {
        return otherPostCode;
    }

    public String getPassportexpiryDate() {
        return passportexpiryDate;
    }

    /**
     * Declared as Object, so Gson writes the runtime object's fields but reads them back as its
     * generic types (maps, lists, strings, doubles). After a save and load the original class is
     * gone, and a cast to it fails.
     */
    public void setHtnsRespObj(Object htnsRespObj) {
        this.htnsRespObj = htnsRespObj;
    }

    /**
     * multiCin and odCin have setters only, so their values reach the stored JSON but are never
     * read back through this class.
     */
    public void setMultiCin(boolean multiCin) {
        this.multiCin = multiCin;
    }

    public void setOdCin(boolean odCin) {
        this.odCin = odCin;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * sessionId, channelId and randomNumber have setters only; their values are written into the
     * same stored JSON as the answers.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getAppRandomNumber() {
        return appRandomNumber;
    }

    public String getAsRandomNumber() {
        return asRandomNumber;
    }

    /** The index of the key the PINs were encrypted under (sent as "kpmIdxKey"). */
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * appRandomNumber and asRandomNumber are plain strings, set and read as given; this class
     * neither creates nor checks them.
     */
    public void setAppRandomNumber(String appRandomNumber) {
        this.appRandomNumber = appRandomNumber;
    }

    public void setAsRandomNumber(String asRandomNumber) {
        this.asRandomNumber = asRandomNumber;
    }

    /** The bank's reply to the submitted application (its reference), once submitted. */
    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse getSubmitResponse() {
        return submitResponse;
    }

    /**
     * Because the whole item is saved, a reply set here is written out with each later save until
     * it is replaced or set to null.
     */
    public void setSubmitResponse(com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SubmitCardAndPelvetiaResponse submitResponse) {
        this.submitResponse = submitResponse;
    }

    public void setMobilNumber(String mobilNumber) {
        this.mobilNumber = mobilNumber;
    }

    /**
     * address is a single text field, separate from blockCode, unitNumber and the street lines,
     * which have getters only; setting it does not fill them.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserSubmitCpf(boolean userSubmitCpf) {
        this.userSubmitCpf = userSubmitCpf;
    }

    public String getNumDependency() {
        return numDependency;
    }

    public String getLenStayYear() {
        return lenStayYear;
    }

    /**
     * Reads the employStatusOther flag, not the employStatus choice that getEmployStatus and
     * setEmployStatus hold.
     */
    public boolean isEmployStatus() {
        return employStatusOther;
    }

    public boolean isIsjobTitileOther() {
        return isjobTitileOther;
    }

    public boolean isJobIndustryOther() {
        return jobIndustryOther;
    }

    public boolean isResTypeOthers() {
        return resTypeOthers;
    }

    public boolean isResStatusOthers() {
        return resStatusOthers;
    }

    public boolean isEduStatusOthers() {
        return eduStatusOthers;
    }

    /**
     * There is no getter here, but the list still reaches the stored JSON. The reference is kept,
     * not copied, so later changes to the list show in the item.
     */
    public void setMarketingMessagesList(List<CheckBoxModel> marketingMessagesList) {
        this.marketingMessagesList = marketingMessagesList;
    }

    /**
     * Of the pick-list choices, only employStatus has a setter; salutaution, the others declared
     * with it and the salary crediting account stay null unless Gson restores them from stored
     * JSON.
     */
    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getSalutaution() {
        return salutaution;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getMartialStatus() {
        return martialStatus;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getCountry() {
        return country;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getResType() {
        return resType;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getResStatus() {
        return resStatus;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getEduStatus() {
        return eduStatus;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getEmployStatus() {
        return employStatus;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getJobTitile() {
        return jobTitile;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getJobIndustry() {
        return jobIndustry;
    }

    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc getSalaryCreditingAccount() {
        return salaryCreditingAccount;
    }

    /**
     * Keeps the caller's list reference, as the other list setters do.
     */
    public void setDocumentList(List<com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel> documentList) {
        this.documentList = documentList;
    }

    public void setEmployStatus(com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc employStatus) {
        this.employStatus = employStatus;
    }

    public List<com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel> getDocumentList() {
        return documentList;
    }

    /**
     * Declared with its own class, so unlike htnsRespObj it comes back as that type after a Gson
     * round trip; it is null unless restored, since there is no setter here.
     */
    public com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CULSvcTxnRetrieveMyInfoCustProfResponse getMyInfoData() {
        return myInfoData;
    }
}
