/*
 * Hosts a presenter-built PnL child fragment in mfe_container and routes PnL loads and click
 * tracking through it. setUpFragmentUI creates the child, stores it and adds it. loadPnLData later
 * sends that child to the presenter, with the account's sysgen and portfolio ids, the holdings
 * list and the whole account as a Gson JSON string.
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

public class PnLPmMfeFragmentContainer extends WealthPortfolioBaseFragment<MfeContract> implements PmMfeView {


    /**
     * Null before setUpFragmentUI; in that state loads pass null and trackEvent does nothing.
     */
    public Fragment childFragment;

    public static PnLPmMfeFragmentContainer newInstance() {
        return new PnLPmMfeFragmentContainer();
    }


    public void trackEvent(String s) {
        if (childFragment != null) {
            EventTracker.trackButtonClick(childFragment.getClass().getName(), s);
        }
    }


    /**
     * Returns silently on a null model. holdingList is passed through unchecked, so a null or
     * empty list reaches the presenter exactly as given.
     */
    public void loadPnLData(AccountMetadataModel accountMetadataModel, List<GroupViewModel> holdingList) {
        if (accountMetadataModel == null) {
            return;
        }
        Logger.d("account sysgen id = %s", accountMetadataModel.getAccountSysGenId());
        Logger.d("portfolio id = %s", accountMetadataModel.getPortfolioId());
        presenter.loadPnL(childFragment, accountMetadataModel.getAccountSysGenId(), accountMetadataModel.getPortfolioId(), holdingList, new Gson().toJson(accountMetadataModel));
    }


    @Override
    public int layoutId() {
        return ResLayout.fragment_pm_mfe;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // commit() schedules the add, so the child is attached to mfe_container after this method
        // returns, even though the field is set at once.
        childFragment = presenter.createPnLFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(ResId.mfe_container, childFragment);
        transaction.commit();
    }

    @Override
    public String getScreenName() {
        return null;
    }


}
