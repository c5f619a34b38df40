/*
 * Shows a searchable list of branches taken from the fragment arguments and, when one is picked,
 * returns to the bank details screen with it. newInstance packs the branch list and the selection
 * map built up by the earlier pickers into the arguments, and restoreItems reads both back.
 * onItemSelected adds the branch name to that map, unwinds the back stack to the bank details
 * entry and hands the branch and map to that fragment directly, without going through the
 * presenter. The other view callbacks are left empty because this screen requests nothing further.
 */
package com.lorsatix.sg.syviro.ui.addpayee.cny;

import android.os.Bundle;

import ui.addpayee.presenter.CnyAddPayeePresenter;
import ui.addpayee.presenter.CnyAddPayeeView;

import com.lorsatix.sg.syviro.ui.addpayee.cny.response.BranchDetails;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveBranchDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveCityDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.cny.response.RetrieveProvinceDetailsResponse;
import com.lorsatix.sg.syviro.ui.addpayee.common.search.SearchFragment;

import flow.FlowNavigator;

import resources.StringRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CnySelectBranchFragment extends SearchFragment<BranchDetails,CnyAddPayeePresenter> implements
        CnyAddPayeeView {

    /**
     * Replaced in restoreItems by the map stored in the arguments, so the empty map made in the
     * constructor only holds until then; when reached from CnySelectCityFragment it carries the
     * bank, province and city names already chosen.
     */
    public HashMap<String, String> bankDetails;

    public CnySelectBranchFragment() {
        bankDetails = new HashMap<>();
    }

    @Override
    public String getTitle() {
        return getString(StringRes.select_branch);
    }

    @Override
    public String getSearchHint() {
        return getString(StringRes.search_for_a_branch);
    }

    @Override
    public List<BranchDetails> restoreItems(Bundle bundle) {
        // These keys must match the ones newInstance writes, or the list and map come back null.
        final ArrayList<BranchDetails> branchDetailsArrayList = bundle
                .getParcelableArrayList("BranchDetails");
        bankDetails = (HashMap<String, String>) bundle.getSerializable("bankDetails");
        return branchDetailsArrayList;
    }

    @Override
    public boolean isAddEnabled() {
        return false;
    }

    public static CnySelectBranchFragment newInstance(RetrieveBranchDetailsResponse response,
            Map<String,String> bankDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BranchDetails", new ArrayList<>(
                response.getBranchDetailsList()));
        // The map goes in as a Serializable, so callers must pass a Map implementation that is
        // Serializable, such as the HashMap used by the city screen; any other kind fails this
        // cast.
        bundle.putSerializable("bankDetails",(Serializable)bankDetail);
        CnySelectBranchFragment cnySelectBranchFragment = new CnySelectBranchFragment();
        cnySelectBranchFragment.setArguments(bundle);
        return cnySelectBranchFragment;
    }

    @Override
    public String getItemName(BranchDetails item) {
        return item.getBranchName();
    }

    @Override
    public ItemList<BranchDetails> createItemList(List<BranchDetails> list) {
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

    }

    @Override
    public void navigateBack() {
        FlowNavigator.goBack(getArguments(),getActivity());
    }

    @Override
    public String getItemSearchText(BranchDetails item) {
        return item.getBranchName();
    }

    @Override
    public void onItemSelected(BranchDetails item) {
        // Flag 0 pops every entry above the one named CnyBankDetailsFragment while keeping that
        // entry, so the province, city and branch pickers leave the stack before the bank details
        // fragment is looked up by tag below.
        getFragmentManager().popBackStackImmediate("CnyBankDetailsFragment", 0);

        // Added before the hand-off so the receiving fragment gets the branch name alongside the
        // earlier entries.
        bankDetails.put("branchname",item.getBranchName());
        CnyBankDetailsFragment cnyBankDetailsFragment = (CnyBankDetailsFragment)getFragmentManager()
                .findFragmentByTag(CnyBankDetailsFragment.class.getSimpleName());
        // The cast and call assume the tag lookup finds the fragment kept on the stack by the pop
        // above.
        cnyBankDetailsFragment.onBranchSelected(item,bankDetails);

    }
}
