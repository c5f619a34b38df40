/*
 * Login presenter that adapts the inherited login flow to a LoginMvpView through overrides of
 * hooks declared by MelvaVoUpliftPresenter and LoginView, most of which turn one outcome into one
 * view call. It also starts the customer-verification request itself, handles the splash
 * configuration result as a SplashOffloadCallback, and patches the stored login response before
 * opening the dashboard. Most hooks call getView() without a null check, so they expect a view to
 * be attached.
 */
package app.login;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import app.syviro.util.SplashResponseHelper;
import app.login.melvavo.MelvaVoUpliftPresenter;

import api.model.SplashOffloadCallback;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateRequest;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.google.gson.Gson;

import logging.Logger;

/**
 * Most login flow logic is inherited from MelvaVoUpliftPresenter. These overrides mostly forward
 * results to the attached view.
 */
public class LoginPresenter extends MelvaVoUpliftPresenter<LoginMvpView> implements
        LoginView<LoginMvpView>, SplashOffloadCallback {

    /**
     * Only gson and the API delegate come through the constructor. The other collaborators are set
     * afterwards by LoginPresenterFactory.get, so they are not yet set while this runs.
     */
    public LoginPresenter(Gson gson, ApiDelegate apiDelegate) {
        super(gson, apiDelegate);
        Logger.d("LoginPresenter:: ");
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
            super.onLoginSuccess(loginResponse);

    }


    @Override
    public void showActivateToken(OnboardingInfo onboardingInfo) {
        getView().showOnboardingInfo(onboardingInfo);
    }

    @Override
    public void launchMelvaVoFlow() {
        getView().showWaitingRoom();
    }

    @Override
    public void verifyCustomer(String serviceIndicator) {
        VerifyCustomerInitiateRequest verifyCustomerInitiateRequest = new VerifyCustomerInitiateRequest();
        verifyCustomerInitiateRequest.setServiceIndicator(serviceIndicator);
        // The subscription is registered with addDisposable so it is tracked with the presenter's
        // other requests. The success branch needs a non-null serviceIndicator, since equals is
        // called on it.
        addDisposable(baseRepository.initiateVerifyCustomer(verifyCustomerInitiateRequest)
                .subscribe(new BaseResponseConsumer<VerifyCustomerInitiateResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull VerifyCustomerInitiateResponse verifyCustomerInitiateResponse) throws Exception {
                        // Any indicator other than "01" goes to the failure view method even when
                        // the call itself succeeded.
                        if (serviceIndicator.equals("01")) {
                            LoginPresenter.this.getView().showVerifyCustomerSuccess(verifyCustomerInitiateResponse, serviceIndicator);
                        } else {
                            LoginPresenter.this.getView().showVerifyCustomerFailure(verifyCustomerInitiateResponse, serviceIndicator);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        super.accept(throwable);

                        Logger.d("invokeVerifyCustomerInitiate failed %s", throwable);
                    }
                })

        );
    }

    @Override
    public void showCustomerInfo(LoginResponse loginResponse) {
        // The customer info is stored in the holder before openDashboard, so the holder is already
        // set when the view acts.
        customerInfoHolder.setCustomerInfo(loginResponse.getCustomerInfo());
        getView().openDashboard(loginResponse);
    }

    @Override
    public void showSecurityPrompt() {
        getView().dismissDialog();
    }

    @Override
    public void showDashboard(LoginResponse loginResponse) {
        getView().openDashboard(loginResponse);
    }

    @Override
    public void onSplashResponse(@NonNull SplashResponse response) {
        try {
            // When no view is attached, a null callback is passed instead of the method reference.
            // Any Exception thrown by the helper is logged and not rethrown.
            SplashResponseHelper.handleSplashResponse(response, preferenceInterface, unsecurePreference,getView() != null ? getView()::showSplashResponse : null);
        } catch (Exception e) {
            Logger.i(e, "Error in splashResponseSuccessCallback");
        }
    }


    @Override
    public void startFingerprintSetup() {
        getView().onFingerprintSetup();
    }

    @Override
    public void startWaitingRoomTimer() {
        Logger.d(" IBBraleRaFragment <startWaitingRoomTimer>");
        getView().showWaitingRoomTimer();
    }

    @Override
    public void onTokenSetupRequired(LoginResponse loginResponse) {

        getView().showMelvavoPrompt(loginResponse);
    }

    @Override
    public void showUpdateContactInfoPrompt() {
        getView().showSessionExpired();
    }

    @Override
    public void trackLoginFailure(Throwable throwable) {
        getView().onLoginFailure(throwable);
    }



    @Override
    public void invokeSolvaZaRedirect() {
        // The superclass handling runs first, and only then is the view told about the redirect.
        super.invokeSolvaZaRedirect();

        getView().onSolvaZaRedirect();

    }




    @Override
    public void navigateMelvavo() {
        Logger.d("loginpresenter:: navigateMelvavoAfterSecurityPrompt");
        super.navigateMelvavo();
    }


    @Override
    public void showProvisionFailure(LoginResponse loginResponse) {
        // The failure is only logged; no view method is called for it.
        Logger.d("SMProvision failure");
        
    }

    @Override
    public void onSeamlessOptInComplete(LoginResponse loginResponse) {
        getView().showSecurityPrompt(loginResponse);
    }

    @Override
    public void invokeDashboard() {
        super.invokeDashboard();
        Logger.d("<LoginPresenter> invokeDashbaord");
        // Reads the login response stored in app settings under "appDataLoginResponse"; that entry
        // must exist, since getCustomerInfo is called on it directly. When customer info is
        // present, its provision token response is cleared and the object is written back under
        // the same key, so later reads see the cleared value. Either way the view then opens the
        // dashboard with it.
        LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        if(loginResponse.getCustomerInfo()!=null) {
            loginResponse.getCustomerInfo().setProvisionTokenResponse(null);
            MBApplication.getSettings().put("appDataLoginResponse", loginResponse);
        }
        getView().openDashboard(loginResponse);
    }
    
    @Override
    public void getConfigurations(){
        try{
            // Passes this presenter, which implements SplashOffloadCallback, as the callback
            // argument. Any Exception thrown while starting the call is logged and not rethrown.
            getConfigurationDetails(this);
        } catch (Exception e) {
            Logger.i(e, "Error in getConfigurations");
        }
    }
}
