package com.lorsatix.sg.funds.investprofile.contactrm;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

/**
 * Presenter for contacting the relationship manager from the investment profile. The base
 * collaborators are set after construction by ContactRMPresenter_MembersInjector (or the factory).
 */
public class ContactRMPresenter extends AppBasePresenter<AppView> {

    private final WealthRepository baseWealthRepository;

    public ContactRMPresenter(ApiDelegate baseRepository, WealthRepository baseWealthRepository) {
        this.baseRepository = baseRepository;
        this.baseWealthRepository = baseWealthRepository;
    }
}
