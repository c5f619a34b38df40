package com.lorsatix.sg.syviro.ui.userelevation;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.vkey.VKeyDelegate;
import errors.ErrorHandler;

/**
 * Presenter of the 2FA elevation pages. Built by ElevationPresenter_Factory with the Gson and the
 * repository; the notice handler and the V-Key delegate are set afterwards by
 * ElevationPresenter_MembersInjector.
 */
public class TwoFaElevationPresenter extends AppBasePresenter<ElevationView> {

    /** Looks up the general notices that apply before a step opens. */
    public ErrorHandler errorHandler;

    /** The V-Key token delegate used to sign the elevation. */
    public VKeyDelegate helper;

    public TwoFaElevationPresenter(Gson gson, ApiDelegate repository) {
        super();
        this.gson = gson;
        this.baseRepository = repository;
    }
}
