package valnofen;

import com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest;
import com.lorsatix.sg.syviro.ui.login.softtokensetup.khtbenefit.network.DisplayMailingAddressResponse;

import app.login.melvavo.MvpView;

import daas.DaasInvocationListener;

/**
 * The digital token challenge (the physical token's code or the registration code), as its
 * presenter drives it.
 */
public interface ValnoFenView extends MvpView {

    /** The token enquiry failed altogether. */
    void onGalneLiaFullFailure();

    /** An error that a micro-front-end shows. */
    void showErrorInfo(DaasInvocationListener daasInvocationListener);

    void navigateDashboard();

    /** The email's ownership is validated in the registration code flow: its OTP step follows. */
    void onNotificationsRequested();

    /** Another way to set the token up ("EMAIL", "REGCODEREQUEST"). */
    void showRecoveryOption(String authMode);

    void onSetupComplete();

    void onOtpSetupComplete();

    /** The set-up is sent again with the request sent before. */
    void invokeAuthenticateProvisionAgain(AuthenticateProvisionRequest request);

    void showEmailOwnershipValidationScreen(AuthenticateProvisionRequest request, boolean isEmailUpdated);

    /** The code is accepted: the face verification step follows. */
    void showSetupSuccess();

    void showMailingAddress(DisplayMailingAddressResponse displayMailingAddressResponse);
}
