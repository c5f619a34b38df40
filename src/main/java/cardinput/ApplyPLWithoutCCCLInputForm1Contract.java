package cardinput;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

/**
 * The presenter of the card application's second input step.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract extends AppBaseView<ApplyCardInputView> {

    void loadMarketingOptions();

    /** The documents the proof of income takes, for the applicant's employment and nationality. */
    void loadInputOptions(String employmentStatus, String nationality);

    void loadSalaryAccounts();

    /** Shows the salary account of that code (from the accounts loaded). */
    void selectSalaryAccount(String code);

    void loadMyInfoCpf();

    /** Checks the step's fields; the review follows when they pass, else the first error shows. */
    void validateApplication(ApplyModelItem item, Context context);
}
