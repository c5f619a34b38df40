package ui.addpayee.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import cnyrequest.BranchRequest;
import cnyrequest.CityDetailsRequest;

/**
 * Presenter of the CNY payee bank-branch search screens.
 */
public interface CnyAddPayeePresenter<V extends CnyAddPayeeView> extends AppBaseView<V> {

    /**
     * Loads the provinces with branches taking the currency; the view receives them in
     * showProvinces.
     */
    void loadProvinces(String currencyCode);

    /**
     * Loads the cities of the chosen province; the view receives them in showCities.
     */
    void loadCities(CityDetailsRequest request);

    /**
     * Loads the branches in the chosen city; the view receives them in showBranches.
     */
    void loadBranches(BranchRequest request);
}
