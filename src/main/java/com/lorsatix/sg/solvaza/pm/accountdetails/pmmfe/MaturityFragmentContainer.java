/*
 * Hosts one presenter-built child fragment inside mfe_container and forwards maturity data and
 * click tracking to it. setUpFragmentUI must run first: it asks the presenter for the child,
 * stores it in childFragment and commits a transaction that adds it. loadMaturityData then passes
 * that same child to the presenter, together with the account ids, the holdings and the account
 * serialized as JSON.
 */
package com.lorsatix.sg.solvaza.pm.accountdetails.pmmfe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import wealthpm.ResId;
import wealthpm.ResLayout;

import com.lorsatix.sg.solvaza.pm.accountdetails.base.WealthPortfolioBaseFragment;
import com.lorsatix.sg.solvaza.pm.viewmodel.AccountMetadataModel;
import com.lorsatix.sg.solvaza.pm.viewmodel.GroupViewModel;
import com.google.gson.Gson;

import mfeview.PmMfeView;

import java.util.List;

import mfepresenter.MfeContract;

import logging.Logger;

import app.analytics8.EventTracker;

public class MaturityFragmentContainer extends WealthPortfolioBaseFragment<MfeContract> implements PmMfeView {


    /**
     * Set only by setUpFragmentUI and null before that, so trackEvent does nothing until setup.
     */
    public Fragment childFragment;

    public static MaturityFragmentContainer newInstance() {
        return new MaturityFragmentContainer();
    }



    /**
     * Logs the click under the child fragment's class name, with s passed as the event value.
     */
    public void trackEvent(String s) {
        if (childFragment != null) {
            EventTracker.trackButtonClick(childFragment.getClass().getName(), s);
        }
    }


    /**
     * accountMetadataModel must not be null, because it is read at once. Gson turns the whole
     * model into a JSON string that the presenter receives along with the two ids and the
     * holdings.
     */
    public void loadMaturityData(final AccountMetadataModel accountMetadataModel, final List<GroupViewModel> holdingList) {
        Logger.d("account sysgen id = " + accountMetadataModel.getAccountSysGenId());
        Logger.d("portfolio id = " + accountMetadataModel.getPortfolioId());
        presenter.loadMaturity(childFragment, accountMetadataModel.getAccountSysGenId(),
                accountMetadataModel.getPortfolioId(), holdingList, new Gson().toJson(accountMetadataModel));
    }


    @Override
    public int layoutId() {
        return ResLayout.fragment_pm_mfe;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // The child is stored before it is added, so later loads and tracking refer to this same
        // instance.
        childFragment = presenter.createMaturityFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(ResId.mfe_container, childFragment);
        transaction.commit();
    }


    @Override
    public String getScreenName() {
        return null;
    }


}
