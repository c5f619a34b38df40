/*
 * Second step of the payee bank picker: lists the cities of the chosen province and, on a pick,
 * asks the presenter for that city's branches. The selection map arrives through the arguments
 * (written by newInstance, read back by restoreItems), gains a cityname entry in onItemSelected,
 * and is handed to CnySelectBranchFragment when showBranches receives a response. Only
 * showBranches acts; the province and city callbacks are empty because this screen only requests
 * branches.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny;

import android.os.Bundle;

import ui.addpayee.presenter.CnyAddPayeePresenter;
import ui.addpayee.presenter.CnyAddPayeeView;

import cnyrequest.BranchRequest;

import com.lorsatix.sg.syviro.ui.addpayee.cny.response.CnyCityDetails;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.common.search.SearchFragment;

import flow.FlowNavigator;

import resources.StringRes;
import resources.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class CnySelectCityFragment extends SearchFragment<CnyCityDetails, CnyAddPayeePresenter>
  implements
        CnyAddPayeeView {

    /**
     * Replaced in restoreItems by the map from the arguments; the empty map from the constructor
     * is only what it holds before that.
     */
    public HashMap<String, String> bankDetails;

    public CnySelectCityFragment() {
        bankDetails = new HashMap<>();
    }

    @Override
    public String getTitle() {
        return getString(StringRes.select_city);
    }

    @Override
    public List<CnyCityDetails> restoreItems(Bundle bundle) {
        final ArrayList<CnyCityDetails> cityDetailsArrayList = bundle
                .getParcelableArrayList("CityDetails");

        // If this key were absent, getSerializable would return null and bankDetails would become
        // null.
        bankDetails = (HashMap<String, String>) bundle.getSerializable("bankDetails");
        return cityDetailsArrayList;
    }

    @Override
    public String getSearchHint() {
        return getString(StringRes.search_for_a_city);
    }

    @Override
    public boolean isAddEnabled() {
        return false;
    }

    public static CnySelectCityFragment newInstance(RetrieveCityDetailsResponse response,
            Map<String,String> bankDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("CityDetails", new ArrayList<>(
                response.getCityDetailsList()));
        // Same rule as the branch screen: the passed map must be Serializable or this cast fails.
        bundle.putSerializable("bankDetails",(Serializable)bankDetail);
        CnySelectCityFragment cnySelectCityFragment = new CnySelectCityFragment();
        cnySelectCityFragment.setArguments(bundle);
        return cnySelectCityFragment;
    }

    @Override
    public String getItemName(CnyCityDetails item) {
        return item.getCityName();
    }

    @Override
    public ItemList<CnyCityDetails> createItemList(List<CnyCityDetails> list) {
        return new ItemList<>(list);
    }

    @Override
    public void showCities(RetrieveCityDetailsResponse response) {

    }

    @Override
    public void showProvinces(RetrieveProvinceDetailsResponse response) {

    }

    @Override
    public void showBranches(RetrieveBranchDetailsResponse response) {
        // A null response is ignored, leaving the user on the city list.
        if (response != null) {
            Logger.d(" RetrieveBranchDetailsResponse %s", response.toString());
            final CnySelectBranchFragment cnySelectBranchFragment = CnySelectBranchFragment
                    .newInstance(response,bankDetails);
            // Copies entries from this fragment's arguments into the new fragment's arguments,
            // which already hold the branch list and map; the byte is passed to FlowNavigator as
            // given.
            FlowNavigator.copyArguments(cnySelectBranchFragment.getArguments(),
                getArguments(), (byte) 4);
            replaceFragment(ViewIds.launcheractivity_container, cnySelectBranchFragment,
                getFragmentManager(), true);
        }
    }

    @Override
    public void navigateBack() {
        FlowNavigator.goBack(getArguments(),getActivity());
    }

    @Override
    public String getItemSearchText(CnyCityDetails item) {
        return item.getCityName();
    }

    @Override
    public void onItemSelected(CnyCityDetails item) {
        final BranchRequest branchRequest = new BranchRequest();
        branchRequest.setCityKey(item.getCityName());
        branchRequest.setCityName(item.getCityNameValue());
        // Recorded before the request so the map already names the city when showBranches passes
        // it to the branch screen.
        bankDetails.put("cityname",item.getCityName());
        // A branch response is handled in showBranches above.
        presenter.loadBranches(branchRequest);
    }
}
