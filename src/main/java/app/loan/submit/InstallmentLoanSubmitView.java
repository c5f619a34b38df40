/*
 * Declares the display calls the installment loan submit presenter makes. The int arguments are
 * visibility constants (the presenter passes View.VISIBLE) or resource IDs for titles and icons.
 */
package app.loan.submit;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface InstallmentLoanSubmitView extends AppView {
    void showCcAmountSection(int gone);

    void showClAmountSection(int gone);

    void hideCcSection(int gone);

    void setClAmount(int pl_cl_disbursement_loan_amount, String s);

    void setCcAmount(int pl_cc_disbursement_loan_amount, String s);

    void setClReference(int pl_cl_ref_no, String clReference);

    void setCcReference(int pl_cc_ref_no, String ccReference);

    void hideClSection(int gone);

    /**
     * The presenter passes the status key built from the CL and CC statuses as the string
     * argument.
     */
    void showSuccess(int ic_success_tick, int application_submitted, String jsonString);
}
