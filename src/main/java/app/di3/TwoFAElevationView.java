package app.di3;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import daas.DaasInvocationListener;

/**
 * The token elevation page, as TwoFAElevationContract sees it.
 */
public interface TwoFAElevationView extends AppView {

    void onTokenElevated();

    void onElevationComplete();

    /** The class of the response the elevation was asked for. */
    Class getResponseClass();

    void onLoginResponse(LoginResponse response);

    void showErrorDialog();

    void showInfoDialog();

    void showWarningDialog();

    void showConfirmDialog();

    String buildLoginMessage(String message, String executionContext, String orientation, LoginRequest request);

    void setInvocationListener(DaasInvocationListener listener);
}
