/*
 * Answers screen queries and drives OTP display for an IBGalneLiaView. getDashboardUpliftStatus
 * combines a feature flag, the device-auth config and the MelvaVoModel singleton.
 * isSecureMessagingReady asks the injected VKeyDelegate four questions. generateOtp runs
 * MelvaVoUtil and reads the result back from the application session map. The view callbacks go
 * through getView(), so they rely on a view being returned.
 */
package app.galnelia;

import android.text.TextUtils;

import app.api2.ApiDelegate;
import app.login.melvavo.MelvaVoUpliftPresenter;
import app.splash.MelvaVoModel;
import app.vkey.VKeyDelegate;

import com.lorsatix.sg.syviro.MBApplication;
import com.google.gson.Gson;

import logging.Logger;

import cp0.MelvaVoUtil;

public class IBGalneLiaPresenter extends MelvaVoUpliftPresenter<IBGalneLiaView> implements IBGalneLiaContract<IBGalneLiaView> {
    /**
     * Set by IBGalneLiaPresenterInjector.injectSecureProvisioner and null until then, so it must
     * be injected before isSecureMessagingReady runs.
     */
    public VKeyDelegate secureProvisioner;
    /**
     * Set by IBGalneLiaPresenterInjector.injectSessionManager.
     */
    public MelvaVoModel sessionManager;

    public IBGalneLiaPresenter(Gson gson, ApiDelegate config) {
        super(gson, config);
        Logger.d("IBGalneLiaDPresenter:: ");
    }

    @Override
    public String getDashboardUpliftStatus() {

        // With the flag on, the result is "true" only when device auth is "true" in any case and
        // offline mode is set, otherwise "false". With the flag off, "false" comes back.
        if (flagProvider.isFeatureEnabled("isDashboardUplift")) {
            boolean isMelvaVoEmulator = false;
            String eiamDeviceAuth = deviceAuthConfig.getDeviceAuth();
            if (eiamDeviceAuth.equalsIgnoreCase("true")) {
                isMelvaVoEmulator = true;
            }
            // Offline mode comes from MelvaVoModel.getInstance(), not from the sessionManager
            // field. For example, device auth "TRUE" with offline mode false gives "false".
            return String.valueOf(isMelvaVoEmulator && MelvaVoModel.getInstance().isOfflineMode());
        } else {
            return String.valueOf(false);
        }

    }

    @Override
    public boolean isSecureMessagingReady() {
        boolean isSecureMesingReady;


        Logger.d("checkSecureMesingStatus ->1");
        // All four checks run and are logged on every call, even after one is already false,
        // because the results are combined only afterwards.
        boolean pkiProvisionStatus = this.secureProvisioner.isPkiProvisioned();
        Logger.d("Secure Message :pkiProvisionStatus: Status = %s", pkiProvisionStatus);
        boolean devProvisionStatus = this.secureProvisioner.isProvisioningDone();
        Logger.d("Secure Message :devProvisionStatus: Status = %s", devProvisionStatus);
        boolean smpCertStatus = this.secureProvisioner.isPKIFunctionRegistered(0);
        Logger.d("Secure Message :smpCertStatus: Status = %s", smpCertStatus);
        boolean aspCertStatus = this.secureProvisioner.isPKIFunctionRegistered(1);
        Logger.d("Secure Message :aspCertStatus: Status = %s", aspCertStatus);


        // Ready only when all four hold. For example, both provisioning checks true but the
        // registration check with argument 1 false gives false.
        isSecureMesingReady = (pkiProvisionStatus && devProvisionStatus && smpCertStatus && aspCertStatus);

        return isSecureMesingReady;
    }

    @Override
    public void onEligibilityChecked(String TAG) {
        // The TAG argument goes unchanged to the view's showOtp.
        IBGalneLiaView view = getView();
        view.showOtp(TAG);
    }

    @Override
    public String generateOtp() {
        Logger.d("<ibManualOTP> generateiBOTP -Start");
        try {
            // A new MelvaVoUtil is created on every call.
            boolean isOTPGenerated = new MelvaVoUtil().generateTotp(2);
            Logger.d("<ibManualOTP> generateiBOTP  isOTPGenerated " + isOTPGenerated);
            // On a failed generation the session map is not read and null is returned.
            if (isOTPGenerated) {
                Logger.d("isOTPGenerated true");
                // the generated OTP is kept in the application session map under "totp"
                if (!TextUtils.isEmpty((String) MBApplication.getSessionMap().get("totp"))) {
                    IBGalneLiaView view = getView();
                    // The length is set to 6 only for a non-empty stored value. An empty string is
                    // still returned below without this call.
                    view.setOtpLength(6);
                }
                return (String) MBApplication.getSessionMap().get("totp");
            }
            Logger.d("isOTPGenerated false ");
            return null;
        } catch (RuntimeException e) {
            // Any RuntimeException, including a ClassCastException when the "totp" entry is not a
            // String, ends in a null return like a failed generation.
            Logger.g(" RuntimeException e " + e.getMessage());
            return null;
        }
    }

    @Override
    public void extendSession() {
        Logger.d("implementation not made");
    }

    @Override
    public void onRandomNumberReceived() {
        Logger.d("<IBMOTPPresenter> invokeLoginAfterGRSplash =>1 Start");
        // Login is handed entirely to the view.
        getView().invokeLogin();
    }
}
