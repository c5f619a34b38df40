package com.lorsatix.sg.funds.fragments.fundhodingdetails;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * Presenter for the details of one fund holding. The base collaborators are set after
 * construction by FundHoldingDetailsPresenter_MembersInjector (or the factory).
 */
public class FundHoldingDetailsPresenter extends AppBasePresenter<AppView> {

    private final WealthRepository baseWealthRepository;

    public FundHoldingDetailsPresenter(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
        this.baseRepository = baseRepository;
        this.baseWealthRepository = baseWealthRepository;
    }
}
