package app.auth;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * The SMS OTP elevation page, as AuthActions sees it.
 */
public interface AuthView extends AppView {

    /** The class of the response the elevation was asked for. */
    Class getFragmentClass();

    void showLoading();

    void hideLoading();

    /** The OTP could not be sent. */
    void showError15();

    void showLoginResult(LoginResponse loginResponse);

    String prepareLoginRequest(String mobileNumber, String executionContext, String osVersion, LoginRequest request);

    void showAlertDialog();

    void showDefaultDialog();

    void showErrorDialog();

    void handleDaasInvocation(DaasInvocationListener listener);

    void showConfirmationDialog();
}
