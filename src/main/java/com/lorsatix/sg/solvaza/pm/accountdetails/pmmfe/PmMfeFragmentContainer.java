/*
 * Places the presenter's PM child fragment into mfe_container and forwards data loads and click
 * tracking to it. setUpFragmentUI creates the child and adds it. loadPmData then gives the
 * presenter that child plus the account's sysgen and portfolio ids, so setup must come first for
 * the presenter to receive a non-null child.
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

import mfeview.PmMfeView;

import mfepresenter.MfeContract;

import logging.Logger;

import app.analytics8.EventTracker;

public class PmMfeFragmentContainer extends WealthPortfolioBaseFragment<MfeContract> implements PmMfeView {


    /**
     * Assigned in setUpFragmentUI; trackEvent checks it for null.
     */
    public Fragment childFragment;

    public static PmMfeFragmentContainer newInstance() {
        return new PmMfeFragmentContainer();
    }


    public void trackEvent(String s) {
        if (childFragment != null) {
            EventTracker.trackButtonClick(childFragment.getClass().getName(), s);
        }
    }


    /**
     * A null model throws NullPointerException at the first log line, because the ids are read
     * there by string concatenation before the load.
     */
    public void loadPmData(AccountMetadataModel accountMetadataModel) {
        Logger.d("account sysgen id = " + accountMetadataModel.getAccountSysGenId());
        Logger.d("portfolio id = " + accountMetadataModel.getPortfolioId());
        presenter.loadPm(childFragment, accountMetadataModel.getAccountSysGenId(), accountMetadataModel.getPortfolioId());
    }


    @Override
    public int layoutId() {
        return ResLayout.fragment_pm_mfe;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // The child is kept in the field before the add, so later loads and tracking use the same
        // instance.
        childFragment = presenter.createPmFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(ResId.mfe_container, childFragment);
        transaction.commit();
    }


    @Override
    public String getScreenName() {
        return null;
    }


}
