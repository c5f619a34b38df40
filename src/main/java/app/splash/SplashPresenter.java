/*
 * Decides at splash start whether to ask the vTap SDK for its status before moving to pre-login.
 * onInit resets a settings key and three prompt preferences. It then either marks setup complete
 * and calls checkVTapStatus, or, without permission, marks setup incomplete and opens pre-login.
 * checkVTapStatus queries vTapSdk only for a supported device whose stored flag is not accepted as
 * true. The SDK callback reaches handleVTapStatus, which writes the code into MelvaVoModel,
 * retries once on 40204 and opens pre-login.
 */
package app.splash;

import android.os.Build;

import app.api2.ApiDelegate;
import app.syviro.util.AppPreferences;
import app.login.melvavo.MelvaVoUpliftPresenter;
import cp0.MelvaVoUtil;
import app.support.AppUtils;
import app.util.Logger;
import app.vkey.VKeyDelegate;

import com.lorsatix.sg.syviro.MBApplication;
import com.google.gson.Gson;

public class SplashPresenter
        extends MelvaVoUpliftPresenter<MvpView>
        implements MvpPresenter<MvpView>
{

    /**
     * Counts handleVTapStatus calls since creation or since the last 40200, which resets it to 0.
     * The 40204 retry happens only while the count is 1, that is, on the first such call.
     */
    public int vtapInitAttempts = 0;

    /**
     * Set by SplashPresenterMembersInjector.injectVTapSdk after the constructor runs. It must be
     * in place before checkVTapStatus or a 40204 status, both of which call it directly.
     */
    public VKeyDelegate vTapSdk ;

    public boolean isPreLoginNavigated = false;

    public SplashPresenter(Gson gson, ApiDelegate prefsUtils) {
        super(gson,prefsUtils);
        Logger.d("SplashPresenter:: ");
    }

    @Override
    public void onInit() {
        Logger.d("onInit");
        MBApplication.getSettings().put("IS_SPLASH_DONE", "");
        AppPreferences.setMinOsOptionalPromptStats(false);
        AppPreferences.setMinOsAlreadyShowed(false);
        AppPreferences.setAppUpgradeAlreadyShowed(false);

        if(checkPermission()) {

            Logger.d("permission given ");
            // This must come before checkVTapStatus, whose first condition requires setupComplete
            // to be true.
            MelvaVoModel.getInstance().setSetupComplete(true);
            AppUtils.trackAppLoadEvent(baseContext,"appload_getvtapstatus_start_time",System.currentTimeMillis());
            checkVTapStatus();
        }else{
            Logger.d("start pre login no permission available");
            MelvaVoModel.getInstance().setSetupComplete(false);
            getView().openPreLogin();
        }
    }

    public void checkVTapStatus() {
        Logger.n("\n <VKEY SETUP> setting this REINITIATE_VKEYSDK to empty ");
        if (isVtapSupportedDevice() && MelvaVoModel.getInstance().isSetupComplete()) {
            Logger.d("==vkey vTap Status Splash===" + MelvaVoModel.getInstance().getVtapStatusFlag());
            // The SDK is queried only when AppUtils.isTrueString rejects the stored flag.
            // handleVTapStatus writes "true" into that flag after a 40200.
            if (!AppUtils.isTrueString(MelvaVoModel.getInstance().getVtapStatusFlag())) {
                Logger.d("MelvaVoModel.getInstance().getSetupVTapstatus() is valid");
                vTapSdk.getVTapStatus((status -> {
                    onVTapStatusReceived(status);
                }));
            }else{
                // vTap status is already known, go straight to pre-login
                AppUtils.trackAppLoadEvent(baseContext,"appload_getvtapstatus_end_time",System.currentTimeMillis());
                Logger.d("vkey already initialized we have all object data hurry ! simple call pre login");
                getView().openPreLogin();
            }
        }else{
            AppUtils.trackAppLoadEvent(baseContext,"appload_getvtapstatus_end_time",System.currentTimeMillis());
            Logger.d("KHTNative || Provisioning is not supported for the device, device version: %s",Build.VERSION.SDK_INT);
            MelvaVoUtil.trackErrorEvent("VTAP_SETUP_Failed");
            getView().openPreLogin();
        }
        Logger.d("inside getInvokeSplash ");
    }

    public final boolean isVtapSupportedDevice() {
        return MelvaVoUtil.isVtapSupported();
    }

    public final void onVTapStatusReceived(final int status){
        Logger.n("<VKEY SETUP> Calling first time :; getVTapStatus :: ");
        handleVTapStatus(status);
    }


    public void handleVTapStatus(int status) {
        vtapInitAttempts++;
        MelvaVoModel.getInstance().setVtapStatusText(String.format("%s",status));
        if (status == 40200) {
            {
                vtapInitAttempts = 0;
                MelvaVoModel.getInstance().setVtapStatusFlag("true");
                MelvaVoModel.getInstance().setVtapStatusDescription(String.format("%s",status));
                Logger.n("<\nVKEY SETUP> status code is %s. so we are making splash directly.\n",status);
                 if (vTapSdk != null) {
                     Logger.d("V-OS SDK version: %s" + " " +
                             "V-Guard SDK version: %s" + " " +
                             "V-Tap SDK version: " + " %s" +
                             " ",
                             vTapSdk.getProcessorVersion(),
                             vTapSdk.getVGuardVersion(),
                             vTapSdk.getSdkVersion());
                 }
            }
        } else if (vtapInitAttempts <= 1 && status == 40204) {
            // Clear the stored tokens and check the status once more
            vTapSdk.removeAllTokens();
            // Control falls through to the navigation block once checkVTapStatus returns.
            // Whichever handleVTapStatus call reaches that block first opens pre-login, and
            // isPreLoginNavigated skips the other.
            checkVTapStatus();
        } else {
            MelvaVoModel.getInstance().setVtapStatusFlag("false");
            MelvaVoModel.getInstance().setVtapStatusDescription("vTap status code is: "+ status+", Freespace is :"+ MelvaVoModel.getInstance().getFreeSpace()+" ");
        }
        Logger.d("Its real device");
        // Navigate to pre-login only once
        if (getView() != null && !isPreLoginNavigated) {
        AppUtils.trackAppLoadEvent(baseContext,"appload_getvtapstatus_end_time",System.currentTimeMillis());
        Logger.n("<VKEY SETUP> Invoking PreLogin Activity");
        getView().openPreLogin();
        isPreLoginNavigated = true;
        }

    }
}
