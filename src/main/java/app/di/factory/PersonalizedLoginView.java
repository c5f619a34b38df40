/*
 * Callbacks through which PersonalizedLoginPresenterImpl reports back to the screen: login
 * outcomes, prompts, pre-login token readiness, deregistration results and splash settings. The
 * presenter reaches the view through getView(). getDeviceSysgenId is the one method the presenter
 * reads a value from, and a null return makes the presenter stop deregistration.
 */
package app.di.factory;

import androidx.annotation.NonNull;

import app.login.melvavo.MvpView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

public abstract interface PersonalizedLoginView
        extends MvpView
{
    public abstract void showLoginScreen();

    public abstract void onDeregisterPersonalisationSuccess(BaseResponse response);

    public abstract void showErrorMessage(String message);

    public abstract void onLoginSuccess(LoginResponse response);

    public abstract void onPersonalisationCleared();

    public abstract void onRandomPreLoginReceived(VerifyCustomerInitiateResponse verifyCustomerInitiateResponse, String serviceIndicator);

    /**
     * The presenter always passes true here, both after a fresh token and when no token was
     * needed.
     */
    public abstract void onPreLoginTokenReady(Boolean paramBoolean, PreLoginTokenPurpose preLoginTokenPurpose);

    public abstract String getDeviceSysgenId();

    public abstract void onKhtSetupRequired(LoginResponse loginResponse);

    public abstract void onOnboardingRequired(OnboardingInfo onboardingInfo);

    public abstract void showUpdateContactInfoPrompt();

    public abstract void showDeviceRegisteredPrompt();

    public abstract void applySplashSettings(@NonNull SplashResponse response);

    /**
     * Receives the Throwable from trackLoginFailure, typed as Object.
     */
    void onLoginFailed(Object throwable);

    public abstract void showSecurityPrompt();

    /**
     * The presenter calls this with DE_REGISTER_PERSONALISATION when deregistering a registered
     * device.
     */
    void setPreLoginToken(PreLoginTokenPurpose purpose);
}
