package com.lorsatix.sg.syviro.ui.addpayee.cny;

import com.lorsatix.sg.syviro.models.addpayee.common.countryselection.response.SelectCountryForAddPayeeResponse;
import com.lorsatix.sg.syviro.models.addpayee.common.preview.request.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.common.currencyselection.CurrencySelectionFragment;

import java.util.ArrayList;

import resources.ViewIds;
import ui.addpayee.presenter.CnyAddPayeePresenter;
import ui.addpayee.presenter.CnyAddPayeeView;

/**
 * The currencies of a China payee: choosing one loads the provinces with branches taking it, and
 * the payee's bank details are then picked province, city and branch.
 */
public class CnyCurrencySelectionFragment extends CurrencySelectionFragment<CnyAddPayeePresenter>
        implements CnyAddPayeeView {

    public static CnyCurrencySelectionFragment newCnyInstance(SelectCountryForAddPayeeResponse response,
            AddPayeePreviewRequest previewRequest, ArrayList<String> currencies) {
        return init(new CnyCurrencySelectionFragment(), response, previewRequest, currencies);
    }

    @Override
    public void onCurrencySelected(String currencyCode) {
        super.onCurrencySelected(currencyCode);
        presenter.loadProvinces(currencyCode);
    }

    /**
     * Opens the bank details under its simple class name (the branch screen returns to it by that
     * name), with the province search above it.
     */
    @Override
    public void showProvinces(RetrieveProvinceDetailsResponse response) {
        CnyBankDetailsFragment details = CnyBankDetailsFragment.newInstance(previewRequest, selectedCurrency);
        String name = CnyBankDetailsFragment.class.getSimpleName();
        getFragmentManager().beginTransaction()
                .replace(ViewIds.launcheractivity_container, details, name)
                .addToBackStack(name)
                .commit();
        showFragment(CnySelectProvinceFragment.newInstance(response, response.getBankName()));
    }

    public void showFragment(androidx.fragment.app.Fragment fragment) {
        replaceFragment(ViewIds.launcheractivity_container, fragment, getFragmentManager(), true);
    }

    @Override
    public void showCities(RetrieveCityDetailsResponse response) {
    }

    @Override
    public void showBranches(RetrieveBranchDetailsResponse response) {
    }
}
