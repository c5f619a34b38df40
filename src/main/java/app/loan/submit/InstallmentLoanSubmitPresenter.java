/*
 * Shows the result of a submitted installment loan application on its view and records the
 * completion for analytics. restoreState takes the submitted response from the bundle and passes
 * its first status item to processSubmitStatus. processSubmitStatus picks one of three layouts,
 * depending on whether the CL status, the CC status or both are non-empty. showClResult and
 * showCcResult fill the view and store the reference numbers in fields. processSubmitStatus then
 * combines those references into transactionId, which trackCompletion later sends. So
 * trackCompletion must run after processSubmitStatus, or the transaction ID it sends is null.
 */
package app.loan.submit;

import android.os.Bundle;
import android.view.View;

import com.lorsatix.sg.syviro.models.dashboard.more.personalloan.installmentloansubmit.InstallmentLoanSubmitResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.personalloan.installmentloansubmit.SubmitStatusOfCCCLLoanItem;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import analytics.AnalyticsConstants;
import analytics.AnalyticsTracker;

import app.api2.ApiDelegate;

import com.lorsatix.sg.syviro.R;

import java.text.DecimalFormat;

import app.logging.Logger;

public class InstallmentLoanSubmitPresenter extends AppBasePresenter<InstallmentLoanSubmitView> implements InstallmentLoanPresenter<InstallmentLoanSubmitView> {

    /**
     * Compared case-insensitively with each status, so "declined" and "DECLINED" also hide the
     * amount row.
     */
    public static String DECLINED = "Declined";
    public String transactionId;
    /**
     * Read from the "installment_submitted_response" bundle key in restoreState; otherwise it must
     * already be set before restoreState runs.
     */
    public InstallmentLoanSubmitResponse submitResponse;

    public InstallmentLoanSubmitPresenter(ApiDelegate baseRepository, Gson gson) {
        super();
        this.baseRepository = baseRepository;
        this.gson = gson;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The bundle is optional, but submitResponse must still be non-null with at least one
        // status item, because get(0) below dereferences it either way.
        if (savedInstanceState != null) {
            submitResponse = savedInstanceState.getParcelable("installment_submitted_response");
        }
        SubmitStatusOfCCCLLoanItem checkEligibilityResponse = submitResponse.getSubmitStatusOfCCCLLoan().get(0);
        processSubmitStatus(checkEligibilityResponse);
    }

    @Override
    public void logout() {
        super.commonLogout();
    }

    /**
     * Availability means a non-null, non-empty status string. The result sections are filled
     * before transactionId is assigned, because the reference fields it reads are set inside
     * showClResult and showCcResult. When both statuses are empty, no branch runs and the view and
     * transactionId stay unchanged.
     */
    public final void processSubmitStatus(SubmitStatusOfCCCLLoanItem checkEligibilityResponse) {

        clAvailable = checkEligibilityResponse.getCLStatus() != null && !checkEligibilityResponse.getCLStatus().isEmpty();
        ccAvailable = checkEligibilityResponse.getCCStatus() != null && !checkEligibilityResponse.getCCStatus().isEmpty();
        String clStatus = checkEligibilityResponse.getCLStatus();
        String ccStatus = checkEligibilityResponse.getCCStatus();

        if (clAvailable && !ccAvailable) {
            getView().showSuccess(R.drawable.ic_success_tick, R.string.application_submitted, clStatusKey(clStatus));
            showClResult(checkEligibilityResponse, R.string.pl_ref_no, R.string.pl_disbursement_loan_amt);
            transactionId = clReference;
        } else if (ccAvailable && !clAvailable) {
            getView().showSuccess(R.drawable.ic_success_tick, R.string.application_submitted, ccStatusKey(ccStatus));
            showCcResult(checkEligibilityResponse, R.string.pl_ref_no, R.string.pl_disbursement_loan_amt);
            transactionId = ccReference;
        } else if (clAvailable && ccAvailable) {
            // With both products the CL and CC titles are used, and transactionId becomes, for
            // example, "A1_CL:B2_CC" for references "A1" and "B2".
            getView().showSuccess(R.drawable.ic_success_tick, R.string.application_submitted, combinedStatusKey(clStatus, ccStatus));
            showClResult(checkEligibilityResponse, R.string.pl_cl_ref_no, R.string.pl_cl_disbursement_loan_amt);
            showCcResult(checkEligibilityResponse, R.string.pl_cc_ref_no, R.string.pl_cc_disbursement_loan_amt);
            transactionId = String.format(combinedFormat, clReference, ccReference);
        }
    }

    /**
     * Builds a lowercase key from the status, so "Approved" yields "pl_cl_approved".
     */
    private String clStatusKey(String clStatus) {
        String newKey = String.format("pl_cl_%s", clStatus);
        return newKey.toLowerCase();
    }

    private String ccStatusKey(String ccStatus) {
        String newKey = String.format("pl_cc_%s", ccStatus);
        return newKey.toLowerCase();
    }

    /**
     * For example, "Approved" and "Declined" yield "pl_cl_approved_cc_declined".
     */
    private String combinedStatusKey(String clStatus, String ccStatus) {
        String newKey = String.format("pl_cl_%s_cc_%s", clStatus, ccStatus);
        return newKey.toLowerCase();
    }

    /**
     * Strips grouping commas, parses the rest as a float and reformats it with grouping and no
     * decimals. For example, "12,345.6" becomes "12,346". Unparseable input, including null, is
     * logged and returns "0".
     */
    private String formatAmount(final String amount) {
        String result = "0";
        try {
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            result = formatter.format(Float.parseFloat(amount.replace(",", "")));
        } catch (NumberFormatException ex) {
            Logger.error(ex);
            result = "0";
        } catch (Exception e) {
            Logger.error(e);
            result = "0";
        }
        return result;
    }

    /**
     * Passing View.VISIBLE to hideCcSection shows the section. The amount row appears only when
     * the status is not declined and the amount is non-empty and not "0". The reference is set in
     * every case, declined included. The caller guarantees that the CC status is non-null.
     */
    public final void showCcResult(SubmitStatusOfCCCLLoanItem item, final int referenceTitle, final int amountTitle) {
        getView().hideCcSection(View.VISIBLE);
        if (!item.getCCStatus().equalsIgnoreCase(DECLINED)) {
            if (item.getCCdisbursedLoanAmount() != null &&
                item.getCCdisbursedLoanAmount().isEmpty() == false &&
                item.getCCdisbursedLoanAmount().equalsIgnoreCase("0") == false) {
                getView().showCcAmountSection(View.VISIBLE);
                getView().setCcAmount(amountTitle, formatAmount(item.getCCdisbursedLoanAmount()));
            }
        }

        ccReference = item.getCCIBReferenceNumber();
        getView().setCcReference(referenceTitle, ccReference);
    }

    /**
     * Mirrors showCcResult for the CL fields; the caller guarantees that the CL status is
     * non-null.
     */
    public final void showClResult(SubmitStatusOfCCCLLoanItem item, final int referenceTitle, final int amountTitle) {
        getView().hideClSection(View.VISIBLE);
        if (!item.getCLStatus().equalsIgnoreCase(DECLINED)) {
            if (item.getCLdisbursedLoanAmount() != null &&
                    item.getCLdisbursedLoanAmount().isEmpty() == false &&
                    item.getCLdisbursedLoanAmount().equalsIgnoreCase("0") == false) {
                getView().showClAmountSection(View.VISIBLE);
                getView().setClAmount(amountTitle, formatAmount(item.getCLdisbursedLoanAmount()));
            }
        }
        clReference = item.getCLIBReferenceNumber();

        getView().setClReference(referenceTitle, clReference);
    }

    public boolean clAvailable = false;
    public boolean ccAvailable = false;
    public String ccReference;
    public String clReference;
    /**
     * Format for the combined transaction ID; the CL reference fills the first placeholder and the
     * CC reference the second.
     */
    public String combinedFormat = "%s_CL:%s_CC";
    @Override
    public void trackCompletion() {
        // transactionId is whatever the last processSubmitStatus call produced, or null if none of
        // its branches ran.
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "forms - application - financial")
                .put("section", "apply")
                .put("app.page.category.pageTitle", "complete")
                .put("app.page.category.subSection1", "personal_loan")
                .put("app.page.pageInfo.pageName", "login:apply:personal_loan:complete")
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", "apply:personal_loan")
                .put("app.product.category.productType", AnalyticsConstants.TrackingConstants.PRODUCT_TYPE)
                .put("app.product.productInfo.product", AnalyticsConstants.TrackingConstants.PRODUCT_TYPE + ":" + AnalyticsConstants.TrackingConstants.PRODUCT_NAME)
                .put("app.form.name", "apply-instalment-loan")
                .put("app.form.stepDetail", "sg:apply-instalment-loan:step3:complete")
                .put("app.transaction.transactionID", transactionId)
                .build()
                .trackWithoutContext(false);
    }

}
