package cardinput;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCPFModel;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.AccountDetails;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

/**
 * The card application's second input step (income proof, limits, promo code, marketing), as its
 * presenter drives it.
 */
public interface ApplyCardInputView extends AppView {

    /** The application as the step has filled it. */
    ApplyModelItem getCurrentApplyItem();

    void showMarketingOptions(List<CheckBoxModel> list);

    /** The documents the proof of income takes. */
    void showUploadedDocuments(List<UploadDocumentModel> list);

    /** The accounts the salary may be credited to, to pick one. */
    void showSalaryAccounts(List<CommomRecyclerModel> list);

    void showSalaryAccount(AccountDetails account);

    void showMyInfoCpf(MyInfoCPFModel model);

    /** The salary account's employer is not the company the application names: which to take. */
    void showChangeCompanyDialog(String companyName);

    /** The step is done: the review follows. */
    void navigateToPreview();

    boolean isFirstStep();

    String getToolbarTitle();
}
