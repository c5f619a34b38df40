package applycard.presenter2;

import android.os.Bundle;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The card application form, as its presenter drives it: the form's pick lists, the applicant's
 * home address and the contact options, and the next step once the form is valid.
 */
public interface ApplyCardView extends AppView {

    void showResidentialTypeList(List<CommomRecyclerModel> list);

    void showResidentialStatusList(List<CommomRecyclerModel> list);

    void showMaritalStatusList(List<CommomRecyclerModel> list);

    void showHomeCountryList(List<CommomRecyclerModel> list);

    void showSalutationList(List<CommomRecyclerModel> list);

    void showEducationLevelList(List<CommomRecyclerModel> list);

    void showJobTitleList(List<CommomRecyclerModel> list);

    void showJobIndustryList(List<CommomRecyclerModel> list);

    void showJobStatusList(List<CommomRecyclerModel> list);

    /** The ways the bank may send its offers. */
    void showContactCheckBoxes(List<CheckBoxModel> checkBoxes);

    /** The applicant's home address as the bank holds it. */
    void showHomeAddress(String address);

    /** The form is valid: the next step, with the application's reply ("card_response_key"). */
    void proceedToNextStep(Bundle args);

    /** Whether the form shows the previous employment's fields. */
    boolean isPreviousEmploymentVisible();
}
