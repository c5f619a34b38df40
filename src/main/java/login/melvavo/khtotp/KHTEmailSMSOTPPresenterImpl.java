/*
 * Provisioning presenter for email, SMS and registration-code soft tokens, built on
 * MelvaVoUpliftPresenter. Each form method fills an AuthenticateProvisionRequest for one method
 * and passes it to the inherited invokeOtpAuthProvisioningWithOv. Most callback overrides run the
 * parent's version first and then update KHTEmailSMSOTPView. Email ownership validation and resend
 * are also handed to inherited methods.
 */
package login.melvavo.khtotp;

import timber.log.Timber;

import app.login.melvavo.MelvaVoUpliftPresenter;

import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

public class KHTEmailSMSOTPPresenterImpl extends MelvaVoUpliftPresenter<KHTEmailSMSOTPView> implements KHTEmailSMSOTPPresenter<KHTEmailSMSOTPView> {

    public KHTEmailSMSOTPPresenterImpl(final Gson gson, ApiDelegate restApiReference) {
        super(gson, restApiReference);
        Timber.d("KHTEmailSMSOTPPresenter:: ");
    }

    /**
     * Calls the parent first, then asks the view to show its resend countdown.
     */
    @Override
    public void startResendOtpTimer() {
        super.startResendOtpTimer();
        Timber.d("STBasePresenter ->EMailSMSPre-> setTimerToResendOTP");
        getView().setTimerToResendOTP();
    }

    @Override
    public void showKhtToast(String string) {
        Timber.d("OTPPRESENTER ->EMailSMSPre-> showKHTToast");
        getView().showToast(string);
    }

    /**
     * Only logs; no view method is called, so the screen gets no failure update from this
     * override.
     */
    @Override
    public void onAuthenticateFailed(Throwable throwable) {
        Timber.d("OTPPRESENTER ->EMailSMSPre-> authenticateFailed");
    }

    /**
     * Answers the face-verification callback by showing the setup-failed state on the view.
     */
    @Override
    public void showFaceVerification() {
        getView().showSetupFailed();
    }

    /**
     * Fields this path does not use are set to empty strings rather than left unset. Unlike the
     * SMS and email paths, this one passes the current view and the caller's boolean on to
     * invokeOtpAuthProvisioningWithOv.
     */
    @Override
    public void formRegCodeAuthProvisioning(String regCode, boolean isFortress) {
        Timber.d("<<KHT_OTP_PRESENTER>> formSMSOTPAuthProvisioning:: ");
        AuthenticateProvisionRequest authenticateProvisionRequest = new AuthenticateProvisionRequest();
        authenticateProvisionRequest.setAuthType("REGCODE");
        authenticateProvisionRequest.setOtp("");
        authenticateProvisionRequest.setTokenOtp("");
        authenticateProvisionRequest.setRegCode(regCode);
        authenticateProvisionRequest.setAuthMethod("REGCODE");

        invokeOtpAuthProvisioningWithOv(authenticateProvisionRequest, getView(), isFortress);
    }

    @Override
    public void formSMSOTPAuthProvisioning(String otp) {
        Timber.d("<<KHT_OTP_PRESENTER>> formSMSOTPAuthProvisioning:: ");
        AuthenticateProvisionRequest authenticateProvisionRequest = new AuthenticateProvisionRequest();
        authenticateProvisionRequest.setAuthType("SMS");
        authenticateProvisionRequest.setOtp(otp);
        authenticateProvisionRequest.setTokenOtp("");
        authenticateProvisionRequest.setRegCode("");
        authenticateProvisionRequest.setAuthMethod("SMS");
        // Passes a null view and false, the same as the email path.
        invokeOtpAuthProvisioningWithOv(authenticateProvisionRequest, null, false);
    }

    @Override public void invokeKhtSetupComplete() {
        super.invokeKhtSetupComplete();
        Timber.d("OTPPRESENTER ->EMailSMSPre-> invokeKHTSetupComplete");
        getView().setupComplete();
    }

    /**
     * The parent's handling runs first. The isDashboardUplift flag then picks the next step: when
     * enabled it starts invokeForce2FAService, and when disabled it tells the view to open the
     * dashboard directly.
     */
    @Override public void invokeDashboard() {
        super.invokeDashboard();
        Timber.d("OTPPRESENTER ->EMailSMSPre-> invokeDashbaord");
        if (flagProvider.isEnabled("isDashboardUplift")) {
            invokeForce2FAService();
        } else {
            getView().openDashboard();
        }
    }

    @Override
    public void formOTPAuthProvisioning(String otp) {
        Timber.d("<<KHT_OTP_PRESENTER>> formOTPAuthProvisioning:: ");
        AuthenticateProvisionRequest authenticateProvisionRequest = new AuthenticateProvisionRequest();
        authenticateProvisionRequest.setAuthType("EMAIL");
        authenticateProvisionRequest.setOtp(otp);
        authenticateProvisionRequest.setTokenOtp("");
        authenticateProvisionRequest.setRegCode("");
        authenticateProvisionRequest.setAuthMethod("EMAIL");
        invokeOtpAuthProvisioningWithOv(authenticateProvisionRequest, null, false);
    }

    @Override public void resetEmailSmsOtpScreen(String authMethod) {
        super.resetEmailSmsOtpScreen(authMethod);
        Timber.d("OTPPRESENTER ->EMailSMSPre-> resetEmailSMSOtpScreen");
        getView().resetOtpScreen(authMethod);
    }

    /**
     * The first parameter is forwarded as the password argument of startEmailOwnershipValidation,
     * along with the current view and both flags in order.
     */
    @Override public void authenticateProvision(String password, AuthenticateProvisionRequest authenticateProvisionRequest, boolean isOv, boolean isResend) {
        startEmailOwnershipValidation(password, getView(), authenticateProvisionRequest, isOv, isResend);
    }

    /**
     * Only calls the inherited markEmailOvUpdateFailed; this class sends no request of its own on
     * resend.
     */
    @Override public void resendOtp() {
        markEmailOvUpdateFailed();
    }
}
