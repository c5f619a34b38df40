/*
 * Drives the income and employment step of a card application. It filters dropdown lists for the
 * view, works out which proof-of-income options an applicant may use, validates the entered form,
 * and calls the repository for salary-account checks and postal addresses. Dropdown data and the
 * application response are set from outside and read by the getters, while validation leaves its
 * result in errorMessage for the view to fetch. Both network calls pair a response consumer that
 * routes results to view methods with an error consumer that also logs, and each subscription is
 * passed to addDisposable. Most branching depends on the item's strict POI option and its staff
 * flag.
 */
package app.applycard.mvp;

import androidx.annotation.NonNull;

import app.util.StringUtils;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFItem;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFModel;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardSalaryCreditCheckResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CULSvcTxnMyInfoincomCalResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CULSvcTxnRetrieveMyInfoCustProfResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.DropDownList;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ListItemDesc;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.MyInfoHistory;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.request.SalaryCreditCheckTxnRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.request.PostalAddressFetchTxnRequest;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.response.PostalAddressFetchTxnResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response.PelvetiaApplicationTxnResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.response.SalaryCreditingAccount;
import com.lorsatix.sg.syviro.models.dashboard.more.response.CulRiskMatrixResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.response.FileDetails;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ProofIncomeOption;

import app.api2.ApiDelegate;

import app.applycard4.ApplyCardPresenterImpl;

import app.logging.Logger;

import app.res.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.ui2.IncomeDocRadio;

/**
 * Presenter for the pelvetia income and employment form. setDropDownList and setCardServiceInfo
 * must run first, or the item getters and isStaffCustomer throw NullPointerException.
 */
public class ApplyCardPresenter extends ApplyCardPresenterImpl<ApplyCardIncomeView> implements ApplyCardView<ApplyCardIncomeView> {

    /**
     * Source for the employment status, job industry and job title lists; it stays null until
     * setDropDownList runs.
     */
    public DropDownList dropDownList;
    /**
     * Set by setCardServiceInfo and read by isStaffCustomer and getSalaryCreditingAccountItems.
     */
    public PelvetiaApplicationTxnResponse pelvetiaResponse;

    /**
     * Null until validateEmploymentDetails first runs. After a fully passing validation it holds
     * the empty string returned by the last selectErrorMessage call.
     */
    public String errorMessage = null;


    public ApplyCardPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
        // Also stored in the inherited baseRepository field, which the salary-credit and
        // postal-address calls use.
        this.baseRepository = baseRepository;
    }


    /**
     * A document counts as uploaded when it has a file URI. Documents with type code "8" may lack
     * one. An empty list passes.
     */
    private boolean isAllDocumentsUploaded(List<UploadDocumentModel> documents) {
        for (UploadDocumentModel upload : documents) {
            if (upload.getFileUri() == null && !upload.getDocumentTypeCode().equals("8")) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null option or empty description returns errMsg, so an unselected field fails. A filled
     * description returns "" unless otherCondition is set and the text has anything besides
     * letters and spaces. For example, "Eng1" with otherCondition true gives errMsgOthers, while
     * "Engineer" gives "".
     */
    public static final String selectErrorMessage(ListItemDesc option, boolean otherCondition, String errMsg, String errMsgOthers) {
        if (option != null && !StringUtils.isEmpty(option.getDesc())) {
            if (otherCondition && ((StringUtils.isEmpty(option.getDesc()) || !option.getDesc().matches("^[a-zA-Z ]+$"))))
                errMsg = errMsgOthers;
            else
                errMsg = "";
        }
        return errMsg;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public void setDropDownList(DropDownList response) {
        this.dropDownList = response;
    }

    @Override
    public void updateProofOfIncome(ApplyModelItem item) {
        // Starts from a fresh option object, so values from an earlier proof option are not
        // carried over.
        ProofIncomeOption proofOption = new ProofIncomeOption();

        if (isExcludedStaffCase(item)) {
            // excluded staff case, no proof option is allowed
            proofOption.setCpf(false);
            proofOption.setSalary(false);
            proofOption.setUploadDocument(false);

        } else if (!item.isStaff()) {

            // Nationality rules apply first. Employment rules then refine the result, but only
            // once an employment status or a length of employment has been entered.
            proofOption = applyNationalityProof(proofOption, item);

            if (item.getEmployStatus() != null || item.getLenCurrentemployYear() != null) {
                proofOption = applyEmploymentProof(proofOption, item);
            }

        } else {
            // staff customer, only the salary proof option is allowed
            proofOption.setCpf(false);
            proofOption.setSalary(true);
            proofOption.setUploadDocument(false);
        }

        // The computed option replaces the item's previous one before the view redraws it.
        item.setProofOption(proofOption);

        // update view
        getView().showUpdatedItem(item);
    }

    @Override
    public List<CommomRecyclerModel> getEmploymentStatusItems(ApplyModelItem item) {

        ArrayList<CommomRecyclerModel> items = toCommonModels(dropDownList.getJobStatus());


        // Salary-strict applicants keep only employment codes, and MyInfo-strict applicants lose
        // code 05. Items with no strict POI get the full list.
        if (item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.SALARY) {
            items = keepEmploymentCodes(items);
        } else {
            if ((item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.MYINFOUPLOAD) || item.getStrickPoi() == CulConstants.PoiOption.MYINFO) {
                items = removeCode05(items);
            }
        }

        return items;
    }

    @Override
    public void onRiskMatrixLoaded(CulRiskMatrixResponse response) {

        // Each file detail becomes a placeholder model with empty strings and false flags,
        // carrying only the document type and id. A missing list still shows an empty set to the
        // view.
        List<UploadDocumentModel> documents = new ArrayList<>();

        if (response.getFileDetails() == null) {
            getView().showUploadedDocuments(documents);
            return;
        }

        for (FileDetails detail : response.getFileDetails()) {
            documents.add(new UploadDocumentModel("", "", false, false, detail.getDocFileType(), detail.getDocFileId()));
        }

        getView().showUploadedDocuments(documents);
    }

    @Override
    public void requestProofDocuments(ApplyModelItem item) {

        // For MyInfo-strict items without the upload option, MyInfo income is requested with "CL"
        // and the employment status code, so employStatus and proofOption must be non-null here.
        // Every other case advances straight to the next step.
        if (item.getStrickPoi() != null && (item.getStrickPoi() == CulConstants.PoiOption.MYINFOUPLOAD || item.getStrickPoi() == CulConstants.PoiOption.MYINFO)) {
            if (!item.getProofOption().isUploadDocument()) {
                requestMyInfoIncome("CL", item.getEmployStatus().getCode(), item);
            } else {
                getView().showNextStep();
            }

        } else
            getView().showNextStep();
    }

    @Override
    public boolean isStaffCustomer() {
        // Accepts "true" or "1" in any case. Reads pelvetiaResponse, so setCardServiceInfo must
        // have run.
        return "true".equalsIgnoreCase(pelvetiaResponse.getCustomerDetails().getCustomerInformation().getStaffIndicator())
                || "1".equalsIgnoreCase(pelvetiaResponse.getCustomerDetails().getCustomerInformation().getStaffIndicator());
    }

    @Override
    public void refreshProofOptions(ApplyModelItem item) {

        // Only the MyInfo-upload strict case resets the option here. Because the later block runs
        // only without a strict POI, the two paths never both change the item.
        if (hasStrickPoi(item)) {

            if (item.getStrickPoi() == CulConstants.PoiOption.MYINFOUPLOAD) {
                setProofOption(new ProofIncomeOption(), item);

                getView().showProofOption(item.getProofOption());
            }
            // poi strick, so income proof reacalculation is not needed

        }

        // The item's existing proof option is reused, so it must already be set. The view is
        // redrawn only when the salary proof is still allowed after the nationality rules.
        if (!item.isStaff()) {

            if (!hasStrickPoi(item)) {

                ProofIncomeOption proofOption = item.getProofOption();

                proofOption = applyNationalityProof(proofOption, item);

                if (item.getEmployStatus() != null || item.getLenCurrentemployYear() != null) {

                    if (proofOption.isSalary()) {
                        proofOption = applyEmploymentProof(item.getProofOption(), item);
                        getView().showProofOption(proofOption);
                    }
                }
            }
        }
    }

    @Override
    public void onIncomeCalculated(CULSvcTxnMyInfoincomCalResponse response) {
        // The response content is not read; any successful income calculation just moves the form
        // on.
        getView().showNextStep();
    }

    /**
     * Accepts 1 to 10 letters, digits or spaces. For example, "SAVE 10" passes, while "SAVE-10"
     * and an 11-character code fail. A null code makes Pattern.matches throw.
     */
    public boolean isAlphanumericCode(String flat) {
        return Pattern.matches("^[a-zA-Z0-9 ]{1,10}$", flat);
    }

    @Override
    public <B> void setCardServiceInfo(B pelvetiaResp) {
        // An argument of any other type throws ClassCastException here; null is stored as is.
        pelvetiaResponse = (PelvetiaApplicationTxnResponse) pelvetiaResp;
    }

    @Override
    public List<CommomRecyclerModel> getJobIndustryItems() {
        return toCommonModels(dropDownList.getJobIndustry());
    }

    @Override
    public void checkSalaryCreditingAccount(ApplyModelItem item) {

        // The request is built from the chosen salary option and the entered company name, with a
        // fixed application type, so salaryOption must be non-null.
        SalaryCreditCheckTxnRequest request = new SalaryCreditCheckTxnRequest();

        request.setAccountNumber(item.getSalaryOption().getAccountNumber());
        request.setProdType(item.getSalaryOption().getProductType());
        request.setApplicationTypeInd("Pelvetia");
        request.setProdCode(item.getSalaryOption().getProductCode());
        request.setSubProdCode(item.getSalaryOption().getSubProductCode());
        request.setCurrentEmployer(item.getCompName());

        addDisposable(baseRepository.checkSalaryCredit(request).subscribe(new BaseResponseConsumer<ApplyCardSalaryCreditCheckResponse>(true, getView()) {
            @Override
            public void process(@NonNull ApplyCardSalaryCreditCheckResponse response) throws Exception {

                // the employer on the salary account differs from the entered company
                if ("N".equalsIgnoreCase(response.getIsSameCompany())) {
                    ApplyCardPresenter.this.getView().showCompanyNameConfirmation(response.getCompanyName());
                } else {
                    ApplyCardPresenter.this.getView().showNextStep();
                }
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable e) throws Exception {
                // The base error handling runs first, then the message is logged.
                super.accept(e);
                Logger.log(e.getMessage());
            }
        }));
    }

    @Override
    public void trackPageView(String screenName, String screenId) {

        ApplyModelItem item = getView().getApplyModelItem();

        // The default code covers every item without a MyInfo strict POI, including salary-strict
        // and non-strict ones.
        String iPoiCode = "NTP_CL";

        // both MyInfo proof of income cases use the MyInfo POI code

        if (item.getStrickPoi() != null && (item.getStrickPoi() == CulConstants.PoiOption.MYINFOUPLOAD || item.getStrickPoi() == CulConstants.PoiOption.MYINFO)) {
            iPoiCode = "NTP_CC_MYINFO";
        }

        requestRiskMatrix(iPoiCode, screenName, screenId);
    }

    @Override
    public void fetchPostalAddress2(PostalAddressFetchTxnRequest request) {
        // A successful lookup is passed unchanged to the view. Failures get the same handling and
        // logging as the salary check.
        addDisposable(baseRepository.fetchPostalAddress(request).subscribe(new BaseResponseConsumer<PostalAddressFetchTxnResponse>(true, getView()) {
            @Override
            public void process(@NonNull PostalAddressFetchTxnResponse response) throws Exception {
                ApplyCardPresenter.this.getView().showPostalAddress(response);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable e) throws Exception {
                super.accept(e);
                Logger.log(e.getMessage());
            }
        }));
    }

    @Override
    public boolean validateEmploymentDetails(ApplyModelItem item, IncomeDocRadio type) {

        // the error message is kept in errorMessage and read through getErrorMessage()
        this.errorMessage = selectErrorMessage(item.getEmployStatus(), item.isEmployStatus(),
                getAppString2(StringRes.cul_input_form1_employment_status_blank),
                getAppString2(StringRes.cul_input_form1_employment_status_blank));
        if (errorMessage.length() > 0) {
            return false;
        }

        this.errorMessage = selectErrorMessage(item.getJobTitile(), item.isIsjobTitileOther(),
                getAppString2(StringRes.cul_input_form1_job_title_blank),
                getAppString2(StringRes.cul_input_form1_job_title_blank));
        if (errorMessage.length() > 0) {
            return false;
        }
        this.errorMessage = selectErrorMessage(item.getJobIndustry(), item.isJobIndustryOther(),
                getAppString2(StringRes.cul_input_form1_job_industry_blank),
                getAppString2(StringRes.cul_input_form1_job_industry_blank));
        if (errorMessage.length() > 0) {
            return false;
        }

        // Company name and both current length fields are required.
        if (StringUtils.isEmpty(item.getCompName())) {
            this.errorMessage = getAppString2(StringRes.cul_input_form1_company_name_blank);
            return false;
        } else if (StringUtils.isEmpty(item.getLenCurrentemployYear()) || StringUtils.isEmpty(item.getLenCurrentemployMonth())) {
            this.errorMessage = getAppString2(StringRes.cul_input_form1_length_of_employment_blank);
            return false;
        } else if (!StringUtils.isEmpty(item.getLenCurrentemployMonth()) && Integer.parseInt(item.getLenCurrentemployMonth()) >= 12) {
            this.errorMessage = getAppString2(StringRes.cul_input_form1_length_of_current_employment_invalid_month);
            return false;
        } else if (StringUtils.isEmpty(item.getPreCompName()) && StringUtils.isEmpty(item.getPrelenCurrentemployYear()) && StringUtils.isEmpty(item.getPrelenCurrentemployMonth())) {
            // allowed & skip check
        } else if (StringUtils.isEmpty(item.getPreCompName())) {
            this.errorMessage = getAppString2(StringRes.cul_input_form1_previous_company_name_blank);
            return false;
        } else if (StringUtils.isEmpty(item.getPrelenCurrentemployYear()) || StringUtils.isEmpty(item.getPrelenCurrentemployMonth())) {
            this.errorMessage = getAppString2(StringRes.cul_input_form1_valid_previous_lengthofemployee);
            return false;
        } else if (!StringUtils.isEmpty(item.getPrelenCurrentemployMonth()) && Integer.parseInt(item.getPrelenCurrentemployMonth()) >= 12) {
            this.errorMessage = getAppString2(StringRes.cul_input_form1_length_of_previous_employment_invalid_month);
            return false;
        }

        // a separate office address has to be checked
        if (!item.isSameAddress()) {
            if (StringUtils.isEmpty(item.getOtherPostCode())) {
                this.errorMessage = getAppString2(StringRes.cul_input_postacode_empty);
                return false;
            } else if (item.getOtherPostCode().length() < 6) {
                this.errorMessage = getAppString2(StringRes.cul_input_valid_postalcode);
                return false;
            }
            if (!StringUtils.isEmpty(item.getBlockCode())) {
                // The optional block code may hold letters, digits, hyphens, '#' and spaces.
                if (!item.getBlockCode().matches("^[a-zA-Z0-9\\-# ]+$")) {
                    this.errorMessage = getAppString2(StringRes.cul_input_valid_blockCode);
                    return false;
                }
            }

            // Street 1 is required; streets 2 and 3 are optional, and all three allow only
            // letters, digits and spaces.
            if (StringUtils.isEmpty(item.getStreet1())) {
                this.errorMessage = getAppString2(StringRes.cul_input_specify_office_street1);
                return false;
            } else if (!item.getStreet1().matches("^[a-zA-Z0-9 ]+$")) {
                this.errorMessage = getAppString2(StringRes.cul_input_valid_office_street1);
                return false;
            }

            if (!StringUtils.isEmpty(item.getStreet2())) {
                if (!item.getStreet2().matches("^[a-zA-Z0-9 ]+$")) {
                    this.errorMessage = getAppString2(StringRes.cul_input_valid_office_street2);
                    return false;
                }
            }
            if (!StringUtils.isEmpty(item.getStreet3())) {
                if (!item.getStreet3().matches("^[a-zA-Z0-9 ]+$")) {
                    this.errorMessage = getAppString2(StringRes.cul_input_valid_office_street3);
                    return false;
                }
            }
            if (!StringUtils.isEmpty(item.getUnitNumber())) {
                // The unit number must be one or two digits, a hyphen, then 1 to 4 letters or
                // digits. For example, "12-345" passes, while "123-4" and "1-ABCDE" fail.
                if (!item.getUnitNumber().matches("^(([0-9][\\-][a-zA-Z0-9]{1,4})|([0-9][0-9][\\-][a-zA-Z0-9]{1,4}))$")) {
                    this.errorMessage = getAppString2(StringRes.cul_input_valid_office_unitnumber);
                    return false;
                }
            }
        }

        // A missing proof choice is accepted only for MyInfo-strict items or staff items.
        if (type == null) {
            // Check if POI is not strict, if so, type is mandatory

            if ((item.getStrickPoi() == null
                    || (item.getStrickPoi() != CulConstants.PoiOption.MYINFO && item.getStrickPoi() != CulConstants.PoiOption.MYINFOUPLOAD))
                    && !item.isStaff()) {
                this.errorMessage = "Please Select Proof of income";
                return false;
            }
        }

        // Staff status here comes from the application response rather than the item's own flag,
        // so setCardServiceInfo must have run. A salary-account choice needs a non-empty
        // description, and an upload choice needs every required document uploaded.
        if (!isStaffCustomer()) {
            // if not staff customer , check salary crediting account, if not staff customer , check uploaded documents
            if (type == IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT
                    && (item.getSalaryCreditingAccount() == null
                    || StringUtils.isEmpty(item.getSalaryCreditingAccount().getDesc()))) {
                this.errorMessage = "Please Select Your Salary Crediting Account.";
                return false;
            } else if (type == IncomeDocRadio.RADIO_UPLOAD_INCOME_DOCS && !isAllDocumentsUploaded(item.getDocumentList())) {
                this.errorMessage = getAppString2(StringRes.cul_input_form2_uploaddcoument);
                return false;
            }
        }

        // The promo code is optional; an empty code skips the format check.
        if (item.getPromoCode() != null && !item.getPromoCode().isEmpty()) {
            if (!isAlphanumericCode(item.getPromoCode())) {
                this.errorMessage = getAppString2(StringRes.invalid_promo_code);
                return false;
            }
        }


        // Reaching here means every check passed.
        return true;
    }

    @Override
    public MyInfoCPFModel buildCpfModel(MyInfoCPFModel cpfModel) {

        // The MyInfo data must be present on the view's item, since the lookups below read it
        // without a null check.
        CULSvcTxnRetrieveMyInfoCustProfResponse myinfoResponse = getView().getApplyModelItem().getMyInfoData();

        // Amount and year are filled only when the notice of assessment exists and its unavailable
        // flag is exactly "false"; otherwise both are empty strings.
        cpfModel.setAmount(myinfoResponse.getMyinfoDet().getNoa() != null && myinfoResponse.getMyinfoDet().getNoa().getUnavailable().equals("false") ? formatAmount(myinfoResponse.getMyinfoDet().getNoa().getAmount()) : "");
        cpfModel.setYear(myinfoResponse.getMyinfoDet().getNoa() != null && myinfoResponse.getMyinfoDet().getNoa().getUnavailable().equals("false") ? myinfoResponse.getMyinfoDet().getNoa().getYearOfAssessment() : "");

        List<MyInfoHistory> histories;

        // Missing CPF contributions or a null history list both give an empty record list rather
        // than an error.
        if (myinfoResponse.getMyinfoDet().getCpfcontributions() != null) {
            histories = myinfoResponse.getMyinfoDet().getCpfcontributions().getHistoryList();
        } else {
            histories = new ArrayList<>();
        }
        List<MyInfoCPFItem> items = new ArrayList<>();

        if (histories != null) {
            // Each history row becomes one item with a formatted month, date and amount plus the
            // employer name.
            for (MyInfoHistory item : histories) {
                items.add(new MyInfoCPFItem(CulUtility.formatContributionMonth(item.getMonth()), CulUtility.formatMyInfoDate(item.getDate()), formatAmount(item.getAmount()), item.getEmployer()));
            }
        }
        cpfModel.setRecord(items);

        // The filled model goes on to the base implementation, which returns the final result.
        return super.buildCpfModel(cpfModel);
    }

    @Override
    public List<CommomRecyclerModel> getSalaryCreditingAccountItems() {
        ArrayList<CommomRecyclerModel> items = new ArrayList<>();

        // pelvetiaResponse and its account list must be non-null. Each entry shows the description
        // and formatted number on two lines, keyed by scheme code.
        for (SalaryCreditingAccount account : pelvetiaResponse.getCustomerDetails().getSalaryCreditingAccounts()) {

            String code = account.getSchemeCode();
            String desc = String.format("%s\n%s", account.getSchemeCodeDescription(), account.getFormattedAccNumber());

            CommomRecyclerModel item = new CommomRecyclerModel(code, desc);
            // The raw account number is attached separately from the formatted number shown in the
            // description.
            item.setAccountNumber(account.getAccountNumber());

            items.add(item);
        }

        return items;
    }

    @Override
    public List<CommomRecyclerModel> getJobTitleItems(ApplyModelItem item) {
        ArrayList<CommomRecyclerModel> job = toCommonModels(dropDownList.getJobTitle());

        // Salary-strict applicants do not see job title code 10; all other items get the full
        // list.
        if (item.getStrickPoi() != null && item.getStrickPoi() == CulConstants.PoiOption.SALARY) {
            job = removeCode10(job);
        }

        return job;
    }
}
