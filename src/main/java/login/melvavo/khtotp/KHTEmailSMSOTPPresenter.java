/*
 * Contract for the email/SMS OTP provisioning presenter. Three methods build a provisioning
 * request from an OTP or a registration code, authenticateProvision submits one, and resendOtp
 * handles the resend action.
 */
package login.melvavo.khtotp;

import app.login.melvavo.MvpPresenter;

import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;

public interface KHTEmailSMSOTPPresenter<V extends KHTEmailSMSOTPView> extends MvpPresenter<V> {

    public void formOTPAuthProvisioning(String otp);

    void formRegCodeAuthProvisioning(String regCode, boolean isEsitoken);

    void formSMSOTPAuthProvisioning(String otp);

    public void authenticateProvision(String provisionToken, AuthenticateProvisionRequest authenticateProvisionRequest, boolean isEsitoken, boolean isFortress);

    public void resendOtp();
}
