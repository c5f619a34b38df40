/*
 * Declares what the income screen asks of its presenter: filtered dropdown lists, proof-of-income
 * updates, staff checks, validation with a readable error, and calls for salary-account checks,
 * postal addresses and page tracking. ApplyCardPresenter implements it, and setDropDownList must
 * run before the list getters there.
 */
package app.applycard.mvp;

import app.applycard4.BaseApplyCardPresenter;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.DropDownList;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.request.PostalAddressFetchTxnRequest;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.util.List;

import app.ui2.IncomeDocRadio;

public interface ApplyCardView<V extends ApplyCardIncomeView> extends BaseApplyCardPresenter<V> {

    List<CommomRecyclerModel> getEmploymentStatusItems(ApplyModelItem item);

    void requestProofDocuments(ApplyModelItem item);

    boolean isStaffCustomer();

    void refreshProofOptions(ApplyModelItem item);

    List<CommomRecyclerModel> getJobIndustryItems();

    void checkSalaryCreditingAccount(ApplyModelItem item);

    void trackPageView(String pageName, String pageSection);

    void fetchPostalAddress2(PostalAddressFetchTxnRequest postalAddressFetchTxnRequest);

    /**
     * Returns false on the first failed check; the reason is then read through getErrorMessage.
     */
    boolean validateEmploymentDetails(ApplyModelItem item, IncomeDocRadio incomeDocRadio);

    String getErrorMessage();

    void setDropDownList(DropDownList dropDownList);

    List<CommomRecyclerModel> getSalaryCreditingAccountItems();

    List<CommomRecyclerModel> getJobTitleItems(ApplyModelItem item);

    void updateProofOfIncome(ApplyModelItem item);
}
