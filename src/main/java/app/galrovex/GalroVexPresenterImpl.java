/*
 * Presenter for the GalroVex screen built on MelvaVoUpliftPresenter. Continuing forwards to the
 * view. Both facial verification methods read the FacialVerificationFailedCode entry from the
 * application-wide session map.
 */
package app.galrovex;

import strings.StringUtils;

import app.login.melvavo.MelvaVoUpliftPresenter;

import com.lorsatix.sg.syviro.MBApplication;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import logging.Logger;

public class GalroVexPresenterImpl extends MelvaVoUpliftPresenter<GalroVexView>
        implements GalroVexPresenter<GalroVexView> {

    /**
     * Gson and the API delegate go to the MelvaVoUpliftPresenter constructor. The remaining
     * members are set by GalroVexPresenterFactory.get().
     */
    public GalroVexPresenterImpl(Gson gson, ApiDelegate apiDelegate) {
        super(gson, apiDelegate);
        Logger.d("GalroVexPresenter:: ");
    }

    @Override
    public void onContinue() {
        getView().openNextScreen();
    }

    @Override
    public boolean hasFacialVerificationFailed() {
        boolean facialVerificationFailed = false;
        // Returns false when the session map is null or lacks the key. Otherwise the
        // String.valueOf form of the value decides, through StringUtils.isNotEmpty.
        if(MBApplication.getSessionMap() != null && MBApplication.getSessionMap().containsKey("FacialVerificationFailedCode")
                && StringUtils.isNotEmpty(String.valueOf(MBApplication.getSessionMap().get("FacialVerificationFailedCode"))) ){
            facialVerificationFailed = true;
        }

        return facialVerificationFailed;
    }

    @Override
    public String getFacialVerificationFailedCode() {
        // There is no null guard here, unlike the check above. A null session map throws
        // NullPointerException, and a non-String value makes the cast throw ClassCastException.
        return (String) MBApplication.getSessionMap().get("FacialVerificationFailedCode");
    }
}
