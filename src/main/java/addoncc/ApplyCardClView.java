package addoncc;

import android.os.Bundle;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import applycard.presenter2.ApplyCardView;

import java.util.List;

/**
 * The input step of an add-on card application, as its presenter drives it: the form's pick
 * lists, the applicant's address and marketing options, and the review step.
 */
public interface ApplyCardClView extends ApplyCardView {

    void showResidentialStatusList(List<CommomRecyclerModel> list);

    void showResidentialTypeList(List<CommomRecyclerModel> list);

    void showJobIndustryList(List<CommomRecyclerModel> list);

    void showJobTitleList(List<CommomRecyclerModel> list);

    void showEducationLevelList(List<CommomRecyclerModel> list);

    void showSalutationList(List<CommomRecyclerModel> list);

    void showMaritalStatusList(List<CommomRecyclerModel> list);

    void showHomeCountryList(List<CommomRecyclerModel> list);

    void showJobStatusList(List<CommomRecyclerModel> list);

    void navigateToPreview(Bundle args);

    void setResidentialAddress(String addressDesc);

    void setMarketingOptions(List<CheckBoxModel> contactList);

    /** The form's contact options are this step's marketing options. */
    @Override
    default void showContactCheckBoxes(List<CheckBoxModel> checkBoxes) {
        setMarketingOptions(checkBoxes);
    }

    /** The home address the bank holds is the residential address shown. */
    @Override
    default void showHomeAddress(String address) {
        setResidentialAddress(address);
    }

    /** The add-on card's form asks for no previous employment. */
    @Override
    default boolean isPreviousEmploymentVisible() {
        return false;
    }
}
