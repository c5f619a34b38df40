/*
 * First step of the picker: lists provinces for a bank and starts the map of choices that the city
 * and branch screens extend. newInstance stores the province list and bank name in the arguments;
 * restoreItems reads them back and seeds selection with the bank name. Picking a province records
 * its name and asks the presenter for cities. When showCities gets a non-null response it opens
 * CnySelectCityFragment with that response and the map.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny;

import android.os.Bundle;

import ui.addpayee.presenter.CnyAddPayeePresenter;
import ui.addpayee.presenter.CnyAddPayeeView;

import cnyrequest.CityDetailsRequest;

import com.lorsatix.sg.syviro.ui.addpayee.cny.response.ProvinceDetails;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.common.search.SearchFragment;

import flow.FlowNavigator;

import resources.StringRes;
import resources.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

public class CnySelectProvinceFragment
        extends SearchFragment<ProvinceDetails, CnyAddPayeePresenter> implements CnyAddPayeeView {

    /**
     * Kept alongside the map entry so the bank name is also available as a plain field.
     */
    public String bankName;
    /**
     * Unlike the later screens, this map is kept rather than replaced in restoreItems, so it must
     * already exist from the constructor before restoreItems puts into it.
     */
    public HashMap<String, String> selection;


    public CnySelectProvinceFragment() {
        super();
        selection = new HashMap<>();
    }

    @Override
    public String getTitle() {
        return getString(StringRes.select_province);
    }

    @Override
    public List<ProvinceDetails> restoreItems(Bundle bundle) {
        final ArrayList<ProvinceDetails> items = bundle
                .getParcelableArrayList("provinceDetails");
        // Bundle.getString returns null when the key is absent, in which case a null bank name is
        // put into the map.
        bankName = bundle.getString("bankname");
        selection.put("bankname",bankName);
        return items;
    }

    @Override
    public String getSearchHint() {
        return getString(StringRes.search_for_a_province);
    }

    @Override
    public boolean isAddEnabled() {
        return false;
    }

    /**
     * The map is not passed in here; it is rebuilt from the bank name when restoreItems runs.
     */
    public static CnySelectProvinceFragment newInstance(RetrieveProvinceDetailsResponse response,
            String bankName) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("provinceDetails", new ArrayList<>(
                response.getProvinceDetailsList()));

        bundle.putString("bankname",bankName);
        CnySelectProvinceFragment cnySelectProvinceFragment = new CnySelectProvinceFragment();
        cnySelectProvinceFragment.setArguments(bundle);
        return cnySelectProvinceFragment;
    }

    @Override
    public String getItemName(ProvinceDetails item) {
        return item.getProvinceName();
    }

    @Override
    public ItemList<ProvinceDetails> createItemList(List<ProvinceDetails> list) {
        return new ItemList<>(list);
    }

    @Override
    public void showCities(RetrieveCityDetailsResponse response) {
        // A null response is ignored, leaving the user on the province list.
        if (response != null) {
            Logger.d("findcadbank response %s", response.toString());
            final CnySelectCityFragment cnySelectCityFragment = CnySelectCityFragment
                    .newInstance(response,selection);
            // As in CnySelectCityFragment.showBranches, entries of this fragment's arguments are
            // copied into the new fragment's arguments, with the byte passed through as given.
            FlowNavigator.copyArguments(cnySelectCityFragment.getArguments(),
                    getArguments(), (byte) 3);
            replaceFragment(ViewIds.launcheractivity_container, cnySelectCityFragment,
                    getFragmentManager(), true);
        }
    }

    @Override
    public void showProvinces(RetrieveProvinceDetailsResponse response) {

    }

    @Override
    public void showBranches(RetrieveBranchDetailsResponse response) {

    }

    @Override
    public void navigateBack() {
        FlowNavigator.goBack(getArguments(),getActivity());
    }

    @Override
    public String getItemSearchText(ProvinceDetails item) {
        return item.getProvinceName();
    }

    @Override
    public void onItemSelected(ProvinceDetails item) {
        final CityDetailsRequest cityDetailsRequest = new CityDetailsRequest();
        // The province code goes into the request while only the name goes into selection, so the
        // later screens see the name and not the code.
        cityDetailsRequest.setProvinceCode(item.getProvinceCode());
        cityDetailsRequest.setProvinceName(item.getProvinceName());
        // Recorded before the request so the map already names the province when showCities passes
        // it on.
        selection.put("provincename",item.getProvinceName());
        presenter.loadCities(cityDetailsRequest);
    }
}
