package cardinput;

import android.content.Context;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.applycard4.ApplyCardPresenterImpl;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFModel;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.SalaryAccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.response.CulRiskMatrixResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.response.FileDetails;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ProofIncomeOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import params.RequestParams;

import resources.StringRes;

import util.StringUtils;

/**
 * The presenter of the credit card application's second input step: the marketing options, the
 * documents the applicant's proof of income takes, the salary crediting account the bank holds,
 * and the checks of the step's fields before the review.
 */
public class ApplyCreditCardStepTwoPresenter extends ApplyCardPresenterImpl<ApplyCardInputView>
        implements ApplyPLWithoutCCCLInputForm1Contract {

    /** The started application: the applicant's record, with the salary crediting account. */
    public ApplyCardInitiateServiceResponse initiateResponse;

    public ApplyCreditCardStepTwoPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
    }

    @Override
    public <B> void setCardServiceInfo(B response) {
        initiateResponse = (ApplyCardInitiateServiceResponse) response;
    }

    @Override
    public void loadMarketingOptions() {
        getView().showMarketingOptions(getContactCheckBoxes());
    }

    /** Asks the bank which documents prove the income of this employment and nationality. */
    @Override
    public void loadInputOptions(String employmentStatus, String nationality) {
        ApplyModelItem item = getView().getCurrentApplyItem();
        boolean myInfo = item.getStrickPoi() == CulConstants.PoiOption.MYINFO || item.getStrickPoi() == CulConstants.PoiOption.MYINFOUPLOAD;
        RequestParams params = new RequestParams();
        params.put("poiCode", myInfo ? "NTP_CC_MYINFO" : "NTP_CC");
        params.put("employmentStatus", employmentStatus);
        params.put("nationality", nationality);
        addDisposable(baseRepository.fetchRiskMatrix(params).subscribe(
                new BaseResponseConsumer<CulRiskMatrixResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull CulRiskMatrixResponse response) {
                        onRiskMatrixLoaded(response);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    @Override
    public void onRiskMatrixLoaded(CulRiskMatrixResponse response) {
        List<UploadDocumentModel> documents = new ArrayList<>();
        if (response.getFileDetails() != null) {
            for (FileDetails detail : response.getFileDetails()) {
                documents.add(new UploadDocumentModel("", "", false, false, detail.getDocFileType(), detail.getDocFileId()));
            }
        }
        getView().showUploadedDocuments(documents);
    }

    /** The salary crediting account the bank holds for the applicant; none without one. */
    public SalaryAccountDetails salaryAccount() {
        return initiateResponse == null || initiateResponse.getInitiateCreditCardResponse() == null
                || initiateResponse.getInitiateCreditCardResponse().isEmpty() ? null
                : initiateResponse.getInitiateCreditCardResponse().get(0).getSalaryAccountDetails();
    }

    @Override
    public void loadSalaryAccounts() {
        List<CommomRecyclerModel> accounts = new ArrayList<>();
        SalaryAccountDetails account = salaryAccount();
        if (account != null) {
            CommomRecyclerModel row = new CommomRecyclerModel(account.getAccountNumber(),
                    account.getSchemeCodeDescription() + "\n" + account.getFormattedAccNumber());
            row.setAccountNumber(account.getAccountNumber());
            accounts.add(row);
        }
        getView().showSalaryAccounts(accounts);
    }

    @Override
    public void selectSalaryAccount(String code) {
        SalaryAccountDetails account = salaryAccount();
        if (account != null && account.getAccountNumber().equals(code)) {
            getView().showSalaryAccount(new AccountDetails(account.getAccountNumber(), account.getFormattedAccNumber(),
                    account.getSchemeCodeDescription(), account.getMaskedAccountNumber()));
        }
    }

    /**
     * The MyInfo record card, as the base presenter builds it, when the application retrieved
     * MyInfo data (no step of the card flow here retrieves any).
     */
    @Override
    public void loadMyInfoCpf() {
        if (getView().getCurrentApplyItem().getMyInfoData() != null) {
            getView().showMyInfoCpf(buildCpfModel(new MyInfoCPFModel()));
        }
    }

    /**
     * The review follows once the fields pass; when the salary account's employer is not the
     * company the application names, the applicant is asked which to take first.
     */
    @Override
    public void validateApplication(ApplyModelItem item, Context context) {
        String error = validateStepTwo(item);
        if (!error.isEmpty()) {
            getView().showAlertDialog(error);
            return;
        }
        SalaryAccountDetails account = salaryAccount();
        if (item.getProofOption().isSalary() && account != null && account.getCompanyName() != null
                && !account.getCompanyName().equalsIgnoreCase(item.getCompName())) {
            getView().showChangeCompanyDialog(account.getCompanyName());
        } else {
            getView().navigateToPreview();
        }
    }

    /**
     * The first failing check's message, "" when all pass: a proof of income is chosen (staff
     * applying for an add-on card give none, a MyInfo application has its own), with its salary
     * account or all its documents; each limit shown is the maximum or a preferred amount above
     * 0; a promo code has 1 to 10 letters, digits or spaces.
     */
    public String validateStepTwo(ApplyModelItem item) {
        ProofIncomeOption proof = item.getProofOption();
        if (!isExcludedStaffCase(item) && item.getStrickPoi() != CulConstants.PoiOption.MYINFO) {
            if (!proof.isSalary() && !proof.isCpf() && !proof.isUploadDocument()) {
                return getAppString2(StringRes.cul_input_form2_proof_of_income_blank);
            }
            if (proof.isSalary() && item.getSalaryOption() == null) {
                return getAppString2(StringRes.cul_input_form2_salary_account_blank);
            }
            if (proof.isUploadDocument() && !allUploaded(item.getDocumentList())) {
                return getAppString2(StringRes.cul_input_form2_uploaddcoument);
            }
        }
        String error = item.isAddon() ? "" : validateLimit(item.isCreditCardNoPrefered(), item.getCreditCardPrefLimit());
        if (error.isEmpty() && item.isCLSelect()) {
            error = validateLimit(item.isPelvetiaNoPrefered(), item.getPelvetiaPrefLimit());
        }
        if (error.isEmpty() && !StringUtils.isEmpty(item.getPromoCode()) && !item.getPromoCode().matches("^[a-zA-Z0-9 ]{1,10}$")) {
            error = getAppString2(StringRes.invalid_promo_code);
        }
        return error;
    }

    public final String validateLimit(boolean noPreference, String preferredLimit) {
        if (noPreference) {
            return "";
        }
        if (StringUtils.isEmpty(preferredLimit)) {
            return getAppString2(StringRes.cul_input_preferred_limit_blank);
        }
        try {
            return new BigDecimal(preferredLimit.replace(",", "").trim()).signum() > 0 ? ""
                    : getAppString2(StringRes.cul_input_preferred_limit_invalid);
        } catch (NumberFormatException e) {
            return getAppString2(StringRes.cul_input_preferred_limit_invalid);
        }
    }

    private static boolean allUploaded(List<UploadDocumentModel> documents) {
        if (documents != null) {
            for (UploadDocumentModel document : documents) {
                if (document.getFileUri() == null) {
                    return false;
                }
            }
        }
        return true;
    }
}
