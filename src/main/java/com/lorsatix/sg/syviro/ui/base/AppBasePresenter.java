package com.lorsatix.sg.syviro.ui.base;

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
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse;
import com.lorsatix.sg.syviro.models.logout.model.request.LogoutRequest;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.service.AppExecutors;
import app.support.FeatureFlags2;
import app.support.TealiumInitializer;
import callstate.CallEvent;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import data.DataHolder;
import features.FeatureFlags;
import flags.FeatureFlagProvider;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Base presenter of the app's screens. It holds the attached view and its context, the bank's
 * services (baseRepository, set by each subclass), the collaborators that BaseMembersInjector
 * sets after construction, the session timers and the subscriptions it cancels when the view
 * goes. Session state is kept in MBApplication's session map.
 */
public abstract class AppBasePresenter<V> implements AppBaseView<V>, analytics.AnalyticsContext {

    /**
     * A session with no interaction for this long has timed out.
     */
    public static final long DEFAULT_SESSION_TIMEOUT_MS = 240000L;

    public ApiDelegate baseRepository;
    public preferences.PreferenceStore preferenceInterface;
    public Gson gson = new Gson();
    public final CompositeDisposable disposables = new CompositeDisposable();
    // The same subscriptions under the name the wealth presenters use.
    public final CompositeDisposable disposable = disposables;

    /**
     * The attached screen's context; null while no view is attached.
     */
    public Context baseContext;
    public AppExecutors executors;
    public DataHolder dataHolder;
    public Intent intent;

    // Set by BaseMembersInjector right after construction.
    public CallStateDetectionHelper callStateDetectionHelper;
    public CustomerSessionManager customerInfoProvider;
    public FeatureFlagProvider flagProvider;
    public PreferenceStore personalisationHelper;
    public PostLoginHelper preDashboardUtilty;
    public PeekBalanceHelper preLoginUtility;
    public MelvaVoUtil melvavoUtil;
    /**
     * The app's V-Key entry (soft token), set by the dependency graph.
     */
    public app.vkey.VKeyDelegate vKeyDelegate;
    public SplashResponseParser splashOffloadUtils;
    public TealiumInitializer tealiumUtil;
    public BooleanFlag calnoVelManageAlertsHelper;

    public PreLoginTokenPurpose preLoginTokenPurpose;
    public long sessionTimeoutMs = DEFAULT_SESSION_TIMEOUT_MS;
    public long lastInteractionTime = SystemClock.elapsedRealtime();
    public long appSessionStartTime = SystemClock.elapsedRealtime();
    public boolean postLoginListenerAdded;

    // Every screen that attaches is one of the app's AppViews, whatever V its presenter names.
    private AppView view;

    /**
     * Marks the payee list and/or the account summary and history as stale, so the screens that
     * show them reload from the server when next shown.
     */
    public void refreshDashboard(boolean payeeListRefresh, boolean transactionRefresh) {
        if (payeeListRefresh) {
            MBApplication.getSettings().put("GLOBAL_PAYEE_LIST_REFRESH_REQUIRED_REQ_TIMESTAMP", Boolean.TRUE);
        }
        if (transactionRefresh) {
            MBApplication.getSettings().put("TRANSACTION_SUMMARY_REFRESH_REQUIRED_REQ_TIMESTAMP", Boolean.TRUE);
            MBApplication.getSettings().put("TRANSACTION_HISTORY_REFRESH_REQUIRED_REQ_TIMESTAMP", Boolean.TRUE);
        }
    }

    /**
     * Tracks the event as a page state.
     */
    public void trackAdobeEvent(app.analytics4.AdobeEvent adobeEvent) {
        analytics.AnalyticsTracker2.trackEvents2(this, adobeEvent);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Sends request as JSON to the service it names (a ServiceRequest's serviceID, otherwise its
     * class name) at "service/<name>"; the body is converted and delivered by jsonRequest, failures
     * go to errorConsumer, whose view also shows the progress.
     */
    public <T> void invokeRequest(com.lorsatix.android.framework.data.network.rx.JsonRequest<T> jsonRequest, Object request,
                                  com.lorsatix.android.framework.data.network.rx.ErrorConsumer errorConsumer) {
        String service = request instanceof app.service.ServiceRequest && ((app.service.ServiceRequest) request).serviceID != null
                ? ((app.service.ServiceRequest) request).serviceID : request.getClass().getSimpleName();
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), gson.toJson(request));
        addDisposable(baseRepository.postRequest("service/" + service, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.lorsatix.android.framework.data.network.rx.ResponseBodyConsumer(jsonRequest, errorConsumer.view),
                        errorConsumer));
    }

    @Override
    public void attachView(V mvpView) {
        view = (AppView) mvpView;
        baseContext = mvpView instanceof Context ? (Context) mvpView : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getView() {
        return (V) view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
        baseContext = null;
    }

    /**
     * Starts the session's timers afresh, as at sign-on.
     */
    public void startSessions() {
        resetSessionTimer();
        resetAppSessionTimer();
    }

    /**
     * Stops the session's work: the calls still running are cancelled.
     */
    public void stopSession() {
        disposables.clear();
    }

    /**
     * Notes that the flow's cross-sell offers were shown and confirms it to the screen.
     */
    public void crossSellOffersFPImpressions(String flowNameType, String transID) {
        MBApplication.getSessionMap().put("FP_IMPRESSION_" + flowNameType, transID);
        if (view != null) {
            view.crossSellOffersFPImpressionsConfirmation();
        }
    }

    /**
     * The bank serves this app no fraud prompt offers: the request is only logged.
     */
    public void getFraudPromptOfferCodes(String flowNameType, String transID) {
        Timber.d("No fraud prompt offers for %s (%s)", flowNameType, transID);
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
        if (baseContext == null) {
            baseContext = view.getContext();
        }
        // The fragment's own UI setup (setUpFragmentUI) runs once its view exists.
        if (this.view != null) {
            this.view.initFragmentUI(intent, savedInstanceState);
        }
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
        this.gson = gson;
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
     * Ends the signed-in session: its data is dropped and the bank is asked to log the customer
     * out (no survey asked for). With the bank's answer the screen goes to log-out through
     * navigateToLogoutWithSurvey; when the call fails it goes to log-out without it.
     */
    @Override
    public void commonLogout() {
        logout(true);
    }

    /**
     * Ends the signed-in session as commonLogout does, but the screen goes to log-out without the
     * survey whatever the bank answers.
     */
    public void commonLogoutWithOutSurvey() {
        logout(false);
    }

    private void logout(boolean withSurvey) {
        MBApplication.getSessionMap().clear();
        if (baseRepository == null) {
            if (view != null) {
                view.navigateToLogOut();
            }
            return;
        }
        LogoutRequest request = new LogoutRequest();
        request.setIsElegibleForSurvey("false");
        request.setLogoutMode("");
        addDisposable(baseRepository.logout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null && withSurvey) {
                        view.navigateToLogoutWithSurvey(response);
                    } else if (view != null) {
                        view.navigateToLogOut();
                    }
                }, throwable -> {
                    Timber.d("invokeLogout:: failed %s", throwable.getMessage());
                    if (view != null) {
                        view.navigateToLogOut();
                    }
                }));
    }

    @Override
    public void setPreLoginToken(PreLoginTokenPurpose preLoginTokenPurpose) {
        this.preLoginTokenPurpose = preLoginTokenPurpose;
        if (view != null) {
            view.onPreLoginTokenSet();
        }
    }

    /**
     * Emits the purpose once the pre-login token is set for it.
     */
    @Override
    public Flowable instantiatePreLoginToken(PreLoginTokenPurpose preLoginTokenPurpose) {
        return Flowable.fromCallable(() -> {
            setPreLoginToken(preLoginTokenPurpose);
            return preLoginTokenPurpose;
        });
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
        if (baseRepository == null) {
            return;
        }
        addDisposable(baseRepository.getGeneralNotices(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> MBApplication.getSettings().put("GeneralNoticesResponse", response),
                        Timber::e));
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
        if (response instanceof ElevationResponse) {
            ElevationResponse elevationResponse = (ElevationResponse) response;
            updateElevationInCache(elevationResponse);
            if (view != null && ("true".equalsIgnoreCase(elevationResponse.getTokenEnabledForElevation())
                    || "true".equalsIgnoreCase(elevationResponse.getSmsEnabledForElevation()))) {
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

    /**
     * Hands the view the accounts of the signed-in session's login response; fails when nobody
     * is signed in.
     */
    @Override
    public void getMyAccounts() {
        if (view == null) {
            return;
        }
        LoginResponse loginResponse = FeatureFlags.getLoggedInSession();
        if (loginResponse != null) {
            view.onGetAccountSuccess(loginResponse);
        } else {
            view.onGetAccountFail();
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
            view.callChatBotDaasManager(activity, baseRepository);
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
}
