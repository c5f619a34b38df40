package app.login.melvavo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

import java.util.HashMap;
import java.util.Map;

import app.prelogin.PeekBalanceHelper;
import app.splash.MelvaVoModel;
import app.vkey.VKeyDelegate;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.GetSMPullMsgResponse;
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.vbonboarding.VBOnboardingMFEPreLoginActivity;
import cp0.MelvaVoUtil;
import personalisation.PersonalisationStore;
import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import app.service.AppExecutors;
import app.support.FeatureFlags2;
import api.model.SplashOffloadCallback;
import callstate.CallEvent;
import common.TokenStore;
import data.DataHolder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import org.json.JSONException;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;

/**
 * Base presenter of the app's screens: it holds the attached view and the activity context, the
 * session timers, the pre-login token purpose, the elevation state kept in the session, and the
 * subscriptions it cancels when the view goes.
 */
public class MelvaVoUpliftPresenter<V extends AppView> implements ActivityPresenter<V> {

    /**
     * A session with no interaction for this long has timed out.
     */
    public static final long DEFAULT_SESSION_TIMEOUT_MS = 240000L;

    public final Gson gson;
    public final ApiDelegate apiDelegate;
    /**
     * The same services as apiDelegate, under the name the login presenters use.
     */
    public final ApiDelegate baseRepository;
    public PreferenceStore preferenceInterface;
    public AppSettingsStore unsecurePreference;
    /**
     * Keeps the signed-in customer's details where the app reads them (FeatureFlags2.getCustomerInfo).
     */
    public final CustomerInfoHolder customerInfoHolder = new CustomerInfoHolder();
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The attached screen's context; null while no view is attached.
     */
    public Context baseContext;
    public AppExecutors executors;
    public DataHolder dataHolder;
    public Intent intent;
    public PreLoginTokenPurpose preLoginTokenPurpose;
    public long sessionTimeoutMs = DEFAULT_SESSION_TIMEOUT_MS;
    public long lastInteractionTime = SystemClock.elapsedRealtime();
    public long appSessionStartTime = SystemClock.elapsedRealtime();
    public boolean postLoginListenerAdded;
    /**
     * The customer this device is personalised for (whose balance the pre-login peek shows).
     */
    public UserHelper userHelper;
    public VKeyDelegate vKeyDelegate;
    public MelvaVoUtil melvaVoUtil = new MelvaVoUtil();
    public PeekBalanceHelper preLoginUtility = new PeekBalanceHelper();
    /**
     * Set once the vTap status check has ended, with success or failure.
     */
    public boolean vtapFlowDone;

    private V view;

    public MelvaVoUpliftPresenter(Gson gson, ApiDelegate apiDelegate) {
        this.gson = gson;
        this.apiDelegate = apiDelegate;
        this.baseRepository = apiDelegate;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void attachView(V mvpView) {
        view = mvpView;
        baseContext = mvpView instanceof Context ? (Context) mvpView : null;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
        baseContext = null;
    }

    @Override
    public void processNewIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void processActivityIntent(@NonNull Intent intent, Bundle savedInstanceState) {
        this.intent = intent;
    }

    @Override
    public void processFragmentIntent(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        this.intent = intent;
    }

    @Override
    public void setExecutors(AppExecutors appExecutors) {
        this.executors = appExecutors;
    }

    @Override
    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    public void setGson(Gson gson) {
        // The presenter keeps the instance it was built with.
    }

    @Override
    public void extendSession() {
        resetSessionTimer();
    }

    @Override
    public void resetSessionTimer() {
        lastInteractionTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void resetSessionTimer(long timeInMS) {
        sessionTimeoutMs = timeInMS;
        resetSessionTimer();
    }

    @Override
    public void resetAppSessionTimer() {
        appSessionStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * True once the session has gone sessionTimeoutMs without interaction.
     */
    public boolean isSessionTimedOut() {
        return SystemClock.elapsedRealtime() - lastInteractionTime >= sessionTimeoutMs;
    }

    @Override
    public void callAutoLogOutServiceForSessionTimeout() {
        commonLogout();
    }

    @Override
    public void invokeExtendSessionForSessionHeartBeat() {
        extendSession();
    }

    /**
     * Ends the signed-in session: its data is dropped and the screen goes to log-out.
     */
    @Override
    public void commonLogout() {
        MBApplication.getSessionMap().clear();
        if (view != null) {
            view.navigateToLogOut();
        }
    }

    @Override
    public void setPreLoginToken(PreLoginTokenPurpose preLoginTokenPurpose) {
        this.preLoginTokenPurpose = preLoginTokenPurpose;
        if (view != null) {
            view.onPreLoginTokenSet();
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
    public String getProductBrand() {
        return FeatureFlags2.getAppBrand();
    }

    /**
     * Loads the general notices; the response is kept in the settings under
     * "GeneralNoticesResponse".
     */
    @Override
    public void callGeneralNoticesAPI() {
        if (apiDelegate == null) {
            return;
        }
        addDisposable(apiDelegate.getGeneralNotices(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> MBApplication.getSettings().put("GeneralNoticesResponse", response),
                        Logger::error));
    }

    @Override
    public void invokeSecurityCentreNoticesCall() {
        callGeneralNoticesAPI();
    }

    /**
     * An elevation answer is kept in the session and, when it asks for a second factor, the
     * screen goes to it.
     */
    @Override
    public <T extends BaseResponse> void invokeValidateElevation(T response) {
        Object answer = response;
        if (answer instanceof ElevationResponse) {
            ElevationResponse elevationResponse = (ElevationResponse) answer;
            updateElevationInCache(elevationResponse);
            if (view != null && "true".equalsIgnoreCase(elevationResponse.getTokenEnabledForElevation())) {
                view.proceedTo2faScreen(elevationResponse);
            }
        }
    }

    @Override
    public void updateElevationInCache(ElevationResponse response) {
        MBApplication.getSessionMap().put("ELEVATION_RESPONSE", response);
    }

    /**
     * "SMS" or "TOKEN" from the cached elevation answer; "" when none is cached.
     */
    @Override
    public String getCacheDefaultElevationType() {
        Object cached = MBApplication.getSessionMap().get("ELEVATION_RESPONSE");
        if (cached instanceof ElevationResponse) {
            ElevationResponse response = (ElevationResponse) cached;
            if ("true".equalsIgnoreCase(response.getTokenEnabledForElevation())) {
                return "TOKEN";
            }
            if ("true".equalsIgnoreCase(response.getSmsEnabledForElevation())) {
                return "SMS";
            }
        }
        return "";
    }

    @Override
    public boolean isNotAutoElevated() {
        return !MBApplication.getSessionMap().containsKey("AUTO_ELEVATE_RESPONSE");
    }

    @Override
    public void clearPortfolioInquiryCache() {
        MBApplication.getSessionMap().remove("PORTFOLIO_INQUIRY_RESPONSE");
    }

    /**
     * Keeps the transaction-signing answer and its code for the signing step that follows.
     */
    @Override
    public void storeTransSigningResponse(String tac, BaseResponse response) {
        Map<String, Object> session = MBApplication.getSessionMap();
        session.put("TRANS_SIGN_TAC", tac);
        session.put("TRANS_SIGN_RESPONSE", response);
    }

    /**
     * The signing code kept for this response's transaction, or null.
     */
    @Override
    public String getTransactionSignOTP(BaseResponse response) {
        Map<String, Object> session = MBApplication.getSessionMap();
        Object stored = session.get("TRANS_SIGN_RESPONSE");
        if (stored instanceof BaseResponse && response != null
                && response.getTransSignInTransactionId() != null
                && response.getTransSignInTransactionId().equals(((BaseResponse) stored).getTransSignInTransactionId())) {
            return (String) session.get("TRANS_SIGN_TAC");
        }
        return null;
    }

    /**
     * The page code's transaction type, the part before the first ':' ("TRANSFER:LOCAL" gives
     * "TRANSFER").
     */
    @Override
    public String getTranscationType(String pageCode) {
        if (pageCode == null) {
            return "";
        }
        int separator = pageCode.indexOf(':');
        return separator < 0 ? pageCode : pageCode.substring(0, separator);
    }

    @Override
    public void getMyAccounts() {
        if (view instanceof MvpView) {
            ((MvpView) view).showLoading();
        }
    }

    @Override
    public void addPostLoginListener() {
        postLoginListenerAdded = true;
    }

    @Override
    public void onPostLoginProcessCompleted(MelvaVoAutoElevateResponse response) {
        postLoginListenerAdded = false;
        MBApplication.getSessionMap().put("AUTO_ELEVATE_RESPONSE", response);
    }

    @Override
    public void setUpVKeyUrl() {
        MBApplication.getSettings().put("REINITIATE_VKEYSDK", "");
    }

    /**
     * True when the app holds the phone-state permission V-Key needs to bind its tokens to the
     * device.
     */
    @Override
    public boolean checkPermission() {
        Context context = baseContext != null ? baseContext : MBApplication.getInstance();
        return context != null && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void invokeSTOptInOut(String optInOutFlag) {
        MBApplication.getSettings().put("ST_OPT_IN_OUT", optInOutFlag);
    }

    @Override
    public void invokeActivateIxvoNiaCall() {
        MBApplication.getSessionMap().put("ACTIVATE_IXVONIA_REQUESTED", true);
    }

    /**
     * Opens the chat banking screen; the session is extended first so the chat starts with a fresh
     * timer.
     */
    @Override
    public void launchKasistoChatBanking(Activity activity) throws JSONException {
        extendSession();
        if (view != null) {
            view.callChatBotDaasManager(activity, apiDelegate);
        }
    }

    @Override
    public void continueMfeChatFlow(Activity activity) {
        extendSession();
    }

    @Override
    public void continueReactMfeChatFlow(Activity activity) {
        extendSession();
    }

    @Override
    public void extendChatComSession(Activity activity) {
        extendSession();
    }

    @Override
    public void invokeCallDetectedNonFinEvent(CallEvent callEvent) {
        MBApplication.getSessionMap().put("LAST_CALL_EVENT", callEvent);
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
                        onLoginSuccess(loginResponse);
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
     * Keeps the login answer ("appDataLoginResponse"), its session token for the calls that
     * follow and the customer's details, then goes on to the dashboard.
     */
    public void onLoginSuccess(LoginResponse loginResponse) {
        MBApplication.getSettings().put("appDataLoginResponse", loginResponse);
        TokenStore.getInstance().setSessionToken(loginResponse.getSessionToken());
        customerInfoHolder.setCustomerInfo(loginResponse.getCustomerInfo());
        invokeDashboard();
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
     * handed to callback, when there is one.
     */
    public void getConfigurationDetails(SplashOffloadCallback callback) {
        Object splashResponse = MBApplication.getSettings().get("SplashResponse");
        if (splashResponse instanceof com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse) {
            callback.onSplashResponse((com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse) splashResponse);
        }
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
}
