package app.login.melvavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

import java.util.Map;

import app.prelogin.PeekBalanceHelper;
import app.splash.MelvaVoModel;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.GetSMPullMsgResponse;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;
import cp0.MelvaVoUtil;
import personalisation.PersonalisationStore;
import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import api.model.SplashOffloadCallback;
import common.TokenStore;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;

/**
 * Base presenter of the pre-login and login screens: AppBasePresenter's session, elevation and
 * signing behaviour, with the pre-login token asked of the server, a log-out that stays on the
 * device, and the login flow's steps below.
 */
public class MelvaVoUpliftPresenter<V extends AppView> extends AppBasePresenter<V> implements ActivityPresenter<V> {

    public final ApiDelegate apiDelegate;
    public PreferenceStore preferenceInterface;
    public AppSettingsStore unsecurePreference;
    /**
     * Keeps the signed-in customer's details where the app reads them (FeatureFlags2.getCustomerInfo).
     */
    public final CustomerInfoHolder customerInfoHolder = new CustomerInfoHolder();
    /**
     * Whether the bank has authenticated this device, as the login answer set it.
     */
    public final DeviceAuthConfig deviceAuthConfig = new DeviceAuthConfig();
    /**
     * The customer this device is personalised for (whose balance the pre-login peek shows).
     */
    public UserHelper userHelper;
    public MelvaVoUtil melvaVoUtil = new MelvaVoUtil();
    /**
     * Set by DashboardInjector after construction; the presenters read none of them yet.
     */
    public com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu dashboardMenu;
    public app.syviro.util.ErrorReporter errorReporter;
    public app.support.FeatureFlags featureFlags;
    public app.support.FeatureFlags2 featureFlags2;
    public errors.ErrorHandler errorHandler;
    public accountopening.PreferenceStore preferenceStore;
    public pellaza.model.PellaZaOfferHelper pellaZaOfferHelper;
    public analytics.AnalyticsEvents analyticsEvents;
    public app.support.SummaryOrderManager summaryOrderManager;
    public smartbanking.SmartBankingRepository smartBankingRepository;
    public app.support.ErrorMessageResolver errorMessageResolver;
    /**
     * Set once the vTap status check has ended, with success or failure.
     */
    public boolean vtapFlowDone;

    /**
     * baseRepository is apiDelegate, under the name the login presenters use.
     */
    public MelvaVoUpliftPresenter(Gson gson, ApiDelegate apiDelegate) {
        this.gson = gson;
        this.apiDelegate = apiDelegate;
        this.baseRepository = apiDelegate;
        this.preLoginUtility = new PeekBalanceHelper();
    }

    /**
     * As the app's presenters do: the fragment's own UI set-up runs once its view exists.
     */
    @Override
    public void processFragmentIntent(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.processFragmentIntent(intent, savedInstanceState, view);
    }

    @Override
    public void setGson(Gson gson) {
        // The presenter keeps the instance it was built with.
    }

    /**
     * Ends the signed-in session: its data is dropped and the screen goes to log-out.
     */
    @Override
    public void commonLogout() {
        MBApplication.getSessionMap().clear();
        if (getView() != null) {
            getView().navigateToLogOut();
        }
    }

    /**
     * Asks the server for a pre-login token for the personalised customer and this purpose; the
     * token it answers with goes with the pre-login calls that follow.
     */
    @Override
    public Flowable instantiatePreLoginToken(PreLoginTokenPurpose preLoginTokenPurpose) {
        this.preLoginTokenPurpose = preLoginTokenPurpose;
        Map<String, String> headers = HeaderUtils.getCustomerHeaders(userHelper != null ? userHelper.getCustomerId() : null);
        headers.put("purpose", preLoginTokenPurpose.name());
        return apiDelegate.getPreLoginToken(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> TokenStore.getInstance().setToken(response.sessionToken));
    }

    @Override
    public void getMyAccounts() {
        if (getView() instanceof MvpView) {
            ((MvpView) getView()).showLoading();
        }
    }

    // *************************************************************************
    // Login
    // *************************************************************************

    /**
     * Sends the login; a previous session's tokens are dropped first. A valid answer goes to
     * onLoginSuccess, a refused one (wrong PIN, ...) to the screen's error handling, and a failed
     * call to trackLoginFailure.
     */
    public void loginWithRequest(LoginRequest loginRequest) {
        TokenStore.getInstance().setTokenId("");
        TokenStore.getInstance().setSessionToken("");
        if (loginRequest.serviceID == null) {
            loginRequest.serviceID = "Login";
        }
        addDisposable(baseRepository.login(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<LoginResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull LoginResponse loginResponse) throws Exception {
                        fetchFeatureFlags(loginResponse);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        trackLoginFailure(throwable);
                    }
                }));
    }

    /**
     * The bank's feature flags for the new session ("featureflags", under its session token and,
     * as the registration's login stores it first, its token id), kept
     * where the app reads them (updateFeatureFlagResponse), as the registration's login fetches
     * them; the login goes on to onLoginSuccess either way, without flags when the fetch fails.
     */
    public void fetchFeatureFlags(LoginResponse loginResponse) {
        TokenStore.getInstance().setTokenId(loginResponse.getTokenId());
        TokenStore.getInstance().setSessionToken(loginResponse.getSessionToken());
        addDisposable(baseRepository.fetchRawBody(HeaderUtils.getHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    new com.lorsatix.android.framework.data.network.rx.JsonResponseConsumer<com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse>(
                            getView(), false, com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_TAG,
                            com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_CATEGORY,
                            com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse.class) {
                        @Override
                        public void onValidResponse(@NonNull com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse flagResponse) {
                            updateFeatureFlagResponse(flagResponse);
                        }
                    }.accept(body);
                    onLoginSuccess(loginResponse);
                }, throwable -> {
                    MBApplication.getSettings().remove(com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_RESPONSE_KEY);
                    MBApplication.getSettings().remove("isDashboardUplift");
                    Logger.error(throwable);
                    onLoginSuccess(loginResponse);
                }));
    }

    /**
     * Logs in with the PIN as typed: the bank's random numbers and PIN key come first
     * (getRandomLogin), then the screen encrypts the PIN under that key (encryptPin) into the
     * request, which is sent with the key's index. A call that fails, or a key the PIN can't be
     * encrypted under, is a failed login.
     */
    public void loginWithPin(LoginRequest loginRequest, String pin) {
        addDisposable(baseRepository.getRandomLogin(new com.lorsatix.sg.syviro.models.login.model.request.GetRandomRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<com.lorsatix.sg.syviro.models.login.model.response.GetRandomResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull com.lorsatix.sg.syviro.models.login.model.response.GetRandomResponse response) throws Exception {
                        loginRequest.setPrivateKeyIndex(response.getKpmIdxKey());
                        if (((MvpView) getView()).encryptPin(pin, response.getKpmPublicKey(), response.getAsRandomNumber(), loginRequest) == null) {
                            getView().hideProgress();
                            ((MvpView) getView()).showErrorDialog();
                        } else {
                            sendPinLogin(loginRequest);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        onGetRandomFailed(throwable);
                    }
                }));
    }

    /**
     * The login with its PIN encrypted; the personalised login authenticates its device first.
     */
    public void sendPinLogin(LoginRequest loginRequest) {
        loginWithRequest(loginRequest);
    }

    /**
     * The bank's random numbers could not be had: a failed login.
     */
    public void onGetRandomFailed(Throwable throwable) {
        trackLoginFailure(throwable);
    }

    /**
     * Keeps the login answer ("appDataLoginResponse"), its session token for the calls that
     * follow and the customer's details, then takes the first step the answer asks for before the
     * dashboard: the digital token's set-up when the answer carries its provisioning data
     * (onTokenSetupRequired), the bank's security prompt (showSecurityPrompt), the fingerprint
     * set-up it offers unless this app run has been through it ("GalraDexFpVerificationStatus",
     * startFingerprintSetup), the activation of a secure device waiting for it
     * (showActivateToken), the prompt to check the contact details the bank holds
     * (showUpdateContactInfoPrompt); else the dashboard.
     */
    public void onLoginSuccess(LoginResponse loginResponse) {
        storeLoginResponseData(loginResponse);
        CustomerInfo customerInfo = loginResponse.getCustomerInfo();
        if (customerInfo != null && customerInfo.getProvisionTokenResponse() != null) {
            onTokenSetupRequired(loginResponse);
        } else if (customerInfo != null && "true".equalsIgnoreCase(customerInfo.getShowSecurityPrompt())) {
            showSecurityPrompt();
        } else if (customerInfo != null && "true".equalsIgnoreCase(customerInfo.getFingerprintSetupOffered())
                && MBApplication.getAppData().get("GalraDexFpVerificationStatus") == null) {
            startFingerprintSetup();
        } else if (loginResponse.getOnboardingInfo() != null) {
            showActivateToken(loginResponse.getOnboardingInfo());
        } else if (customerInfo != null && customerInfo.getMobileAndEmailCheckType() != null) {
            // The prompt's screen reads which prompt it is ("mandatory" or "optional").
            MBApplication.getSettings().put("promptType", customerInfo.getMobileAndEmailCheckType().toLowerCase(java.util.Locale.ROOT));
            showUpdateContactInfoPrompt();
        } else {
            invokeDashboard();
        }
    }

    /**
     * Keeps the login answer ("appDataLoginResponse"), its session token and the customer's details.
     */
    public void storeLoginResponseData(LoginResponse loginResponse) {
        MBApplication.getSettings().put("appDataLoginResponse", loginResponse);
        TokenStore.getInstance().setSessionToken(loginResponse.getSessionToken());
        customerInfoHolder.setCustomerInfo(loginResponse.getCustomerInfo());
        // The login screen's post-login helper writes the customer's brand, the device's
        // onboarding marker, and registers the device's pre-login key for this customer.
        if (preDashboardUtilty != null) {
            preDashboardUtilty.saveLoginResponse(loginResponse, MBApplication.getInstance());
            registerDevice();
        }
    }

    /**
     * Registers this device ("prelogin/device-registration") under the device's id; the answer
     * is only logged, as the login goes on either way. It is not the login screen's call: the
     * screen closing as the dashboard opens does not cancel it.
     */
    public void registerDevice() {
        preDashboardUtilty.registerDevice(
                        response -> Logger.d("device registration %s", response.getStatusCode()),
                        new ErrorConsumer(null),
                        MBApplication.getInstance().getAppContract().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { }, throwable -> { });
    }

    /**
     * A new login's dashboard loads afresh (its home reads "shouldRefreshDashboardHome").
     */
    public void storeDashboardSettings(LoginResponse loginResponse) {
        MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
    }

    /**
     * Keeps the feature flags where app.support.FeatureFlags reads them ("FeatureFlagResponse"),
     * and the dashboard's flag where the routes to the dashboard read it ("isDashboardUplift").
     */
    public void updateFeatureFlagResponse(com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse flagResponse) {
        MBApplication.getSettings().put(com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_RESPONSE_KEY, flagResponse);
        MBApplication.getSettings().put("isDashboardUplift", String.valueOf(Boolean.parseBoolean(flagResponse.isDashboardUplift)));
    }

    /**
     * The device's name as the login requests send it (maker and model).
     */
    public String getDeviceName() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    /**
     * The signed-in session starts here; screens open the dashboard in their override.
     */
    public void invokeDashboard() {
        resetAppSessionTimer();
        resetSessionTimer();
    }

    /**
     * A login that could not be sent or answered; screens report it in their override.
     */
    public void trackLoginFailure(Throwable throwable) {
        Logger.error(throwable);
    }

    // Steps of the login flow that a screen's presenter takes over where it has them.

    public void showActivateToken(OnboardingInfo onboardingInfo) {
    }

    public void launchMelvaVoFlow() {
    }

    public void showSecurityPrompt() {
    }

    public void startFingerprintSetup() {
    }

    public void startWaitingRoomTimer() {
    }

    public void showDashboard(LoginResponse loginResponse) {
    }

    public void continueAfterWaitingRoom() {
    }

    public void startResendOtpTimer() {
    }

    /**
     * The bank is told that the customer goes on under two-factor authentication
     * ("login/force2fa"); its answer opens the dashboard from the screen that asked.
     */
    public void invokeForce2FAService() {
        Context context = baseContext;
        preDashboardUtilty.invokeForce2FA(new BaseResponseConsumer<com.lorsatix.android.framework.data.network.BaseResponse>(false, getView()) {
            @Override
            public void process(@NonNull com.lorsatix.android.framework.data.network.BaseResponse response) {
                context.startActivity(app.support.FeatureFlags2.buildDashboardIntent(context));
            }
        }, new ErrorConsumer(getView()));
    }

    // *************************************************************************
    // Soft-token setup by an email or SMS OTP, or the registration code
    // *************************************************************************

    /**
     * The last setup request sent or asked an OTP for: a resend asks again by its method.
     */
    public com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest provisionRequest;

    /**
     * Sends the soft token's setup with the code the request carries ("EMAIL", "SMS" or
     * "REGCODE"). ovView, when given, is the screen validating the email's ownership, which then
     * shows the answer; else this presenter's screen does. isFortress is not sent: the server tells
     * the setups apart by the request's authType. A right code completes the setup
     * (invokeKhtSetupComplete); a refused one is shown as a toast and resets the screen of its
     * method; a call that failed goes to onAuthenticateFailed.
     */
    public void invokeOtpAuthProvisioningWithOv(
            final com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest request,
            V ovView, boolean isFortress) {
        provisionRequest = request;
        V view = ovView != null ? ovView : getView();
        BaseResponseConsumer<com.lorsatix.android.framework.data.network.BaseResponse> consumer =
                new BaseResponseConsumer<com.lorsatix.android.framework.data.network.BaseResponse>(false, view) {
                    @Override
                    public void process(@NonNull com.lorsatix.android.framework.data.network.BaseResponse response) {
                        if (response.isValid()) {
                            // The bank's firmware for the token is loaded into V-Tap with the
                            // code the customer proved.
                            com.lorsatix.sg.syviro.models.login.model.response.melvavo.ProvisionResponse provision =
                                    (com.lorsatix.sg.syviro.models.login.model.response.melvavo.ProvisionResponse) response;
                            int loaded = app.vkey.VKeyDelegate.FIRMWARE_LOADED;
                            if (provision.getTokenFirmware() == null) {
                                // A proved token code: the firmware follows the face verification.
                                app.vkey.VKeyDelegate.getInstance().provedCode = request.getProvedCode();
                                showFaceVerification();
                                return;
                            } else {
                                loaded = app.vkey.VKeyDelegate.getInstance().provisionToken(provision.getTokenFirmware(),
                                        provision.getTokenFirmwareChecksum(), request.getProvedCode());
                            }
                            if (loaded == app.vkey.VKeyDelegate.FIRMWARE_LOADED) {
                                invokeKhtSetupComplete();
                            } else {
                                showKhtToast("Your digital token could not be set up on this device (" + loaded + ").");
                                resetEmailSmsOtpScreen(request.getAuthMethod());
                            }
                        } else {
                            showKhtToast(response.getStatusMsg());
                            resetEmailSmsOtpScreen(request.getAuthMethod());
                        }
                    }
                };
        consumer.setShouldProcessResponse(false);
        addDisposable(apiDelegate.authenticateProvision(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new ErrorConsumer(view) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        onAuthenticateFailed(throwable);
                    }
                }));
    }

    /**
     * The email's ownership is validated by an OTP sent to it: with isResend the OTP is asked for
     * by the request's method (the screen then shows the resend timer), else the code the request
     * carries is sent to set the token up (isOv as invokeOtpAuthProvisioningWithOv's isFortress).
     * The session's token goes with every call, so password is not sent again.
     */
    public void startEmailOwnershipValidation(String password, V view,
            com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest request,
            boolean isOv, boolean isResend) {
        if (isResend) {
            provisionRequest = request;
            sendProvisionOtp(request);
        } else {
            invokeOtpAuthProvisioningWithOv(request, view, isOv);
        }
    }

    /**
     * The OTP sent did not validate the email (it did not arrive, or ran out): a new one is asked
     * for by the last request's method.
     */
    public void markEmailOvUpdateFailed() {
        if (provisionRequest == null) {
            provisionRequest = new com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest();
            provisionRequest.setAuthType("EMAIL");
            provisionRequest.setAuthMethod("EMAIL");
        }
        sendProvisionOtp(provisionRequest);
    }

    /**
     * Asks the server to send an OTP by the request's authType; once it is sent the resend timer
     * starts, and the server's message is shown either way.
     */
    public void sendProvisionOtp(com.lorsatix.sg.syviro.models.login.model.request.melvavo.AuthenticateProvisionRequest request) {
        BaseResponseConsumer<com.lorsatix.android.framework.data.network.BaseResponse> consumer =
                new BaseResponseConsumer<com.lorsatix.android.framework.data.network.BaseResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull com.lorsatix.android.framework.data.network.BaseResponse response) {
                        showKhtToast(response.getStatusMsg());
                        if (response.isValid()) {
                            startResendOtpTimer();
                        }
                    }
                };
        consumer.setShouldProcessResponse(false);
        addDisposable(apiDelegate.generateProvisionOtp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        onAuthenticateFailed(throwable);
                    }
                }));
    }

    /**
     * The soft token is set up: there is no request left to resend, the device's token is marked
     * as the customer's, and the login goes on to the dashboard.
     */
    public void invokeKhtSetupComplete() {
        provisionRequest = null;
        // The device's token is now the signed-in customer's (as the completion screen,
        // GalroVexFragment, marks it): the pre-login digital-token tile asks for its messages.
        MBApplication.getSettings().put("isMelvaVoProvisionedUser", true);
        LoginResponse login = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        melvaVoUtil.storeSmsSuccessResponse("userid", login.getCustomerInfo().getCustomerId());
        invokeDashboard();
    }

    public void resetEmailSmsOtpScreen(String authMethod) {
    }

    public void showKhtToast(String message) {
    }

    public void onAuthenticateFailed(Throwable throwable) {
    }

    public void showFaceVerification() {
    }

    public void onTokenSetupRequired(LoginResponse loginResponse) {
    }

    public void showUpdateContactInfoPrompt() {
    }

    public void invokeSolvaZaRedirect() {
    }

    public void onSeamlessOptInComplete(LoginResponse loginResponse) {
    }

    public void navigateMelvavo() {
        invokeDashboard();
    }

    /**
     * Configurations come with the splash answer: the one the splash kept ("SplashResponse") is
     * handed to callback, when there is one; else the server's configurations are fetched and the
     * splash parser hands the splash answer in them to callback.
     */
    public void getConfigurationDetails(SplashOffloadCallback callback) {
        Object splashResponse = MBApplication.getSettings().get("SplashResponse");
        if (splashResponse instanceof com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse) {
            callback.onSplashResponse((com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse) splashResponse);
            return;
        }
        Context context = baseContext != null ? baseContext : MBApplication.getInstance().getAppContext();
        addDisposable(apiDelegate.getConfigurations(HeaderUtils.getBasicHeaders())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> new api.model.SplashResponseParser(new accountopening.PreferenceStore())
                                .parseSplashResponse(context, body, callback, melvaVoUtil),
                        throwable -> Logger.error(throwable)));
    }

    /**
     * A value the app keeps in its private preferences (device and soft-token ids); "" when none
     * is stored.
     */
    public String getSecureStoredValue(String key) {
        return preferenceInterface != null ? preferenceInterface.getString(key) : "";
    }

    /**
     * A secure message is waiting: it is kept in the session for the shadow authentication screen.
     */
    public void handlePullMessage(GetSMPullMsgResponse pullMsgResponse) {
        MBApplication.getSessionMap().put("SM_PULL_MSG_RESPONSE", pullMsgResponse);
        MelvaVoModel.getInstance().setVtapActive(true);
    }

    /**
     * No secure message is waiting: the pulled message of an earlier check is dropped.
     */
    public void onNoPullMessage() {
        MBApplication.getSessionMap().remove("SM_PULL_MSG_RESPONSE");
        MelvaVoModel.getInstance().setVtapActive(false);
    }

    /**
     * The server knows no profile for this device (HTTP 400 on the pre-login token): the device is
     * no longer personalised and its peek balance goes.
     */
    public void handleProfileNotFound(Throwable throwable, PreLoginTokenPurpose purpose) {
        Logger.debug("Pre-login profile not found for %s", purpose);
        if (preferenceInterface != null) {
            new PersonalisationStore(preferenceInterface).reset();
        }
        if (userHelper != null) {
            userHelper.clearPeekBalance();
        }
    }

    /**
     * Opens the welcome (onboarding) screen of a device that is not set up.
     */
    public void launchWelcomeScreen() {
        Context context = baseContext != null ? baseContext : MBApplication.getInstance();
        Intent welcome = new Intent(context, VBOnboardingMFEPreLoginActivity.class);
        if (!(context instanceof Activity)) {
            welcome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(welcome);
    }

    /**
     * Called with the result of the device's soft-token eligibility check; screens that show it
     * override this.
     */
    public void onEligibilityChecked(String status) {
    }

    /**
     * Called once the random number of a pre-login session has arrived; screens that go on to
     * log in override this.
     */
    public void onRandomNumberReceived() {
    }

    /**
     * Goes on with the soft-token set-up while a session token is held: the login type of this
     * device ("Personalised" when it is personalised, else "Standard") goes to onEligibilityChecked.
     */
    public void continueSetupWithToken() {
        boolean personalised = preferenceInterface != null && preferenceInterface.getBoolean("isPersonalized");
        onEligibilityChecked(personalised ? "Personalised" : "Standard");
    }

    /**
     * Goes on with the soft-token set-up without a session token: a pre-login token is asked for
     * first, and once it has come onRandomNumberReceived carries on; a failed call shows the error.
     */
    public void continueSetupWithoutToken() {
        addDisposable(instantiatePreLoginToken(PreLoginTokenPurpose.GET_PEEK_BALANCE)
                .subscribe(response -> onRandomNumberReceived(), throwable -> {
                    Logger.error((Throwable) throwable);
                    if (getView() instanceof MvpView) {
                        ((MvpView) getView()).showErrorDialog();
                    }
                }));
    }

    /**
     * Cancels the calls still running for the screen.
     */
    public void cleanUp() {
        disposables.clear();
    }

    /**
     * Holds the signed-in customer's details in the app settings ("CUTOMER_INFO").
     */
    public static final class CustomerInfoHolder {

        public void setCustomerInfo(CustomerInfo customerInfo) {
            if (customerInfo == null) {
                MBApplication.getSettings().remove("CUTOMER_INFO");
            } else {
                MBApplication.getSettings().put("CUTOMER_INFO", customerInfo);
            }
        }
    }

    /**
     * Reads the device authentication flag ("true" or "false") kept in the app settings under
     * "deviceAuth"; null before it is set.
     */
    public static final class DeviceAuthConfig {

        public String getDeviceAuth() {
            Object deviceAuth = MBApplication.getSettings().get("deviceAuth");
            return deviceAuth == null ? null : String.valueOf(deviceAuth);
        }
    }
}
