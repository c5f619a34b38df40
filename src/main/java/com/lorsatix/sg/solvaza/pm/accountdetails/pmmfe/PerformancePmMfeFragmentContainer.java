/*
 * Embeds a presenter-built performance child fragment in mfe_container and routes data loads and
 * click tracking through it. setUpFragmentUI creates the child, keeps it in childFragment and
 * commits a transaction that adds it. loadPerformanceData later hands that child and the account's
 * two ids to the presenter, so setUpFragmentUI has to run first.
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

public class PerformancePmMfeFragmentContainer extends WealthPortfolioBaseFragment<MfeContract> implements PmMfeView {


    /**
     * Null until setUpFragmentUI runs.
     */
    public Fragment childFragment;

    public static PerformancePmMfeFragmentContainer newInstance() {
        return new PerformancePmMfeFragmentContainer();
    }


    /**
     * Clicks made before a child exists are not tracked; otherwise the child's class name
     * identifies where the click came from.
     */
    public void trackEvent(String s) {
        if (childFragment != null) {
            EventTracker.trackButtonClick(childFragment.getClass().getName(), s);
        }
    }


    /**
     * A null model returns before any logging or loading. Unlike the maturity and PnL containers,
     * only the two ids are sent, with no holdings and no JSON.
     */
    public void loadPerformanceData(AccountMetadataModel accountMetadataModel) {
        if (accountMetadataModel == null) {
            return;
        }
        Logger.d("account sysgen id = %s", accountMetadataModel.getAccountSysGenId());
        Logger.d("portfolio id = %s", accountMetadataModel.getPortfolioId());
        presenter.loadPerformance(childFragment, accountMetadataModel.getAccountSysGenId(), accountMetadataModel.getPortfolioId());
    }


    @Override
    public int layoutId() {
        return ResLayout.fragment_pm_mfe;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        childFragment = presenter.createPerformanceFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(ResId.mfe_container, childFragment);
        transaction.commit();
    }


    @Override
    public String getScreenName() {
        return null;
    }


}
