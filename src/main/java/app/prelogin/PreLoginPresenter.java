/*
 * Drives the pre-login screen. It applies the splash configuration response to the shared app
 * cache, feature cache, preferences and the MelvaVoModel singleton. It loads peek balance, recent
 * transactions and general notices, runs the vTap status setup and the secure-message pull checks,
 * and reports each outcome to the view from getView(). Network calls are RxJava streams from the
 * ApiDelegate, subscribed with BaseResponseConsumer and ErrorConsumer and registered through
 * addDisposable. A launch from a push payload sets fromNotification in restoreState;
 * makeSplashResponseBundle reads that flag to skip its automatic pull check and then clears it, so
 * restoreState has to run first for the skip to take effect.
 */
package app.prelogin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.javaui.readmore.model.ReadMoreItem;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.malwareDetection.MalwareDetection;
import com.lorsatix.sg.syviro.models.demo.model.ScheduledMaintenance;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.ShadowAuthenticationInquiryRequest;
import com.lorsatix.sg.syviro.models.login.model.request.melvavo.ShadowAuthenticationInquiryResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.GetSMPullMsgResponse;
import com.lorsatix.sg.syviro.models.notifications.model.SGFCMModel;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticeLocalMessage;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesItem;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceInfo;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekBalanceTransactions;
import com.lorsatix.sg.syviro.models.prelogin.model.PeekTransactionsResponse;
import com.lorsatix.sg.syviro.models.prelogin.model.SysGenMBRequest;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;
import com.lorsatix.sg.syviro.ui.prelogin.base.model.LastThreeTxnPeek;
import com.lorsatix.sg.syviro.ui.prelogin.base.model.TxnHistory;
import com.lorsatix.sg.syviro.utils.Constants;
import com.lorsatix.sg.syviro.utils.SgChatWrapper;
import com.lorsatix.sg.solvaza.SolvaZaUrlUtils;
import com.lorsatix.sg.solvaza.models.prelogin.model.PreLoginWealthItem;
import com.google.gson.Gson;

import helpers.Preconditions;
import common.RequestMapper;
import common.StringUtils;
import common.TokenStore;

import app.deeplink3.InteroperabilityManager;

import app.notice.HeaderUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import logging.Logger;

import manualform.ManualFormManager;

import org.apache.commons.lang3.ObjectUtils;

import app.push.PushNotificationHandler;

import res.DrawableIds;
import res.StringRes;

import app.login.melvavo.MelvaVoUpliftPresenter;

import api.model.SplashOffloadCallback;

import app.support.FeatureFlags;
import app.support.FeatureFlags2;

import cp0.MelvaVoUtil;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;
import app.syviro.util.Permissions;

import app.vkey.VKeyDelegate;

import app.splash.MelvaVoModel;

/**
 * Fields and helpers used here but not declared here (baseRepository, gson, userHelper,
 * preferenceInterface, unsecurePreference, preLoginUtility, melvaVoUtil, vKeyDelegate,
 * vtapFlowDone, baseContext) are inherited from MelvaVoUpliftPresenter. As a
 * SplashOffloadCallback, the class receives the splash response through onSplashResponse. The vTap
 * setup is a loop: navigateToLogin calls getVTapStatus, the result comes back to handleVTapStatus,
 * and that method either records success, retries through navigateToLogin again, or ends in
 * handleVTapSetupFailure.
 */
public class PreLoginPresenter extends MelvaVoUpliftPresenter<LoginView> implements PreLoginView<LoginView>, SplashOffloadCallback {


    /**
     * Permits one automatic retry of the pre-login token request. handlePreLoginTokenExceptions
     * sets it to false before retrying, and a successful token response sets it back to true, so
     * every success re-arms exactly one retry.
     */
    public boolean retryAllowed = true;
    public FeatureFlags splashHelper;
    /**
     * Set to true by applySplashResponse once the splash flags have been applied; nothing in this
     * class sets it back to false.
     */
    public boolean splashCompleted = false;
    /**
     * True while the current launch came from a push payload. restoreState sets it,
     * invokePullMesCheck passes it into buildBraleRaRequest through fetchBraleRaInquiry, and
     * makeSplashResponseBundle uses it to skip the automatic pull check and then resets it to
     * false.
     */
    public boolean fromNotification = false;
    /**
     * Counts getVTapStatus results since the last success. handleVTapStatus increments it on every
     * call and resets it to 0 only on 40200, so a second non-success result in a row ends in
     * handleVTapSetupFailure.
     */
    public int vTapRetryCount=0;

    /**
     * Gson and the API delegate go to the base presenter; the feature flags are kept in
     * splashHelper.
     */
    public PreLoginPresenter(Gson gson, ApiDelegate baseRepository, FeatureFlags featureFlags) {
        super(gson, baseRepository);
        this.splashHelper = featureFlags;

        Logger.debug("SlashPresenter:: p");
    }

    /**
     * Receives the splash result from the offload callback and applies it through
     * applySplashResponse.
     */
    @Override
    public void onSplashResponse(SplashResponse splashResponse) {
        applySplashResponse(splashResponse);
    }

    /**
     * Hands the first '~'-separated segment of a secure message to the push handler's
     * processPulledMessage and returns its result. It is static and throws checked exceptions so
     * that restoreState can wrap it in Single.fromCallable and run it on the io scheduler.
     */
    public static Boolean decryptFirstPart(PushNotificationHandler pushNotificationHandler, String[] splittedMessage) throws Exception {
        return pushNotificationHandler.processPulledMessage(splittedMessage[0]);
    }


    /**
     * Returns a Flowable of general notices. After each response reaches the subscriber,
     * processGeneralNotices rewrites the stored scam messages. On error, fallbackNotices clears
     * those messages and emits an empty GeneralNoticesResponse in place of the failure, so
     * subscribers get a value instead of an error.
     */
    public Flowable<GeneralNoticesResponse> fetchGeneralNotices() {
        AppPreferences.getDefaultPrefs(baseContext);
        Map<String, String> headerBasic = HeaderUtils.getBasicHeaders();
        // Adds the action, channel and auth-type entries to the basic headers that the
        // general-notices call needs.
        headerBasic.put("actionId", "GalneLia");
        headerBasic.put("channelId", "DGB");
        headerBasic.put("authType", "1FA");



        // doAfterNext runs its consumer only after the item has been delivered downstream. This
        // means the subscriber in showSecurityNotice caches and shows the response before
        // processGeneralNotices updates the scam messages in preferences.
        return baseRepository.getGeneralNotices(headerBasic)
                .doAfterNext(new BaseResponseConsumer<GeneralNoticesResponse>(true, false, getView()) {
                    @Override
                    public void process(@NonNull GeneralNoticesResponse noticesResponse) throws Exception {
                        processGeneralNotices(noticesResponse);
                    }
                })
                .onErrorReturn(this::fallbackNotices);
    }

    /**
     * Asks the view to show the password reset. Any exception thrown by the view is logged and
     * swallowed, so the caller never sees it.
     */
    @Override
    public void onRandomNumberReceived() {
        try {
            Logger.debug("invokeLoginAfterGRSplash =>1 Start");
            PreLoginPresenter.this.getView().showPasswordReset();
        } catch (Exception e) {
            Logger.debug("PreLogin invokeLoginAfterGRSplash Error"+e.getMessage());
        }

    }

    @Override
    public void onEligibilityChecked(String status) {
        getView().showTitle(status);
    }

    /**
     * Starts a peek-balance load for the customer id held by userHelper.
     */
    @Override
    public void hideProgress21() {
        loadPeekBalance(this.userHelper.getCustomerId());
    }

    /**
     * Passes this presenter to the base class's getConfigurationDetails.
     */
    @Override
    public void showError21() {
        this.getConfigurationDetails(this);
    }

    @Override
    public void showActivateToken(OnboardingInfo onboardingInfo) {
        getView().showOnboarding(onboardingInfo);
    }

    @Override
    public void launchMelvaVoFlow() {
        getView().hideLoginForm();
    }

    /**
     * Keeps a once-per-day counter in the default preferences and shows the loading indicator only
     * while today's count is 0. This method resets the counter but never increments it.
     */
    @Override
    public void showVKeyPad() {
        Calendar calendar = Calendar.getInstance();

        SharedPreferences prefs =  AppPreferences.getDefaultPrefs(baseContext);

        long time = prefs.getLong("scheduleCallTimestamp", 0);
        int count = prefs.getInt("scheduleCallCount", 0);

        // Builds midnight of today in the device's default time zone, which is the cut-off for the
        // daily reset.
        Calendar midNightTod = Calendar.getInstance();
        midNightTod.set(Calendar.HOUR_OF_DAY, 0);
        midNightTod.set(Calendar.MINUTE, 0);
        midNightTod.set(Calendar.SECOND, 0);
        midNightTod.set(Calendar.MILLISECOND, 0);


        // A stored timestamp of 0 (never written) or one earlier than today's midnight starts a
        // new day: the timestamp becomes now and the count becomes 0. For example, a stored 23:50
        // yesterday with the current time 08:00 today is below midnight, so both values are reset.
        if (time == 0 || time < midNightTod.getTimeInMillis()) {
            // The two values are written in two separate edits, each applied asynchronously. The
            // local count is also set to 0 so the check below does not depend on those writes
            // having finished.
            prefs.edit().putLong("scheduleCallTimestamp", calendar.getTimeInMillis()).apply();
            prefs.edit().putInt("scheduleCallCount", 0).apply();
            count = 0;
        }

        // Count is 0 on the first call of a day, or whenever nothing else has incremented
        // scheduleCallCount.
        if ((count == 0)) {
            getView().showLoadingIndicator();
        }
    }

    /**
     * Fetches the last three peek transactions and shows them, then hides progress. A stream error
     * and a synchronous exception while subscribing both end in the session-timeout view.
     */
    @Override
    public void sendSysGenRequest(SysGenMBRequest request) {
        try {
            Logger.debug("Inside getRandomPrelogin:: ");

            addDisposable(baseRepository.getLastThreePeek(request).subscribe(new BaseResponseConsumer<LastThreeTxnPeek>(false, getView()) {
                @Override
                public void process(@NonNull LastThreeTxnPeek lastThreeTxnPeeks) throws Exception {
                    Logger.debug("getPeekBalance:: response %s", lastThreeTxnPeeks.toString());
                    getView().showLastTransactions(lastThreeTxnPeeks);
                    getView().hideProgress();

                }
            }, new ErrorConsumer(getView()) {
                @Override
                public void handleException(Throwable error) {
                    Logger.debug("getPeekBalance:: failed ");
                    // The error path shows session timeout without hiding progress itself.
                    getView().showSessionTimeout();
                }
            }));
        } catch (Exception e) {
            // Reached when building or subscribing the call throws before any response arrives.
            getView().showSessionTimeout();
            Logger.debug("PreLogin getPeekBalance Last 3 transactions Error"+e.getMessage());
        }


    }

    /**
     * When userHelper reports that a token is required, the token flow for GET_PEEK_BALANCE runs
     * instead of the balance call. That flow ends in showTokenPrompt rather than in a balance.
     * Otherwise the peek balance info is fetched directly.
     */
    @Override
    public void callSysGenService(SysGenMBRequest requestMB) {
        try {
            Logger.debug("Inside getRandomPrelogin:: ");


            if (userHelper.isTokenRequired()) {
                setPreLoginToken(PreLoginTokenPurpose.GET_PEEK_BALANCE);
            } else {
                addDisposable(baseRepository.getPeekBalanceInfo(requestMB).subscribe(new BaseResponseConsumer<PeekBalanceInfo>(false, getView()) {
                    @Override
                    public void process(@NonNull PeekBalanceInfo randomPreLoginResponse) throws Exception {
                        Logger.debug("getPeekBalance:: response %s", randomPreLoginResponse.toString());

                        // personalisationValid is a string. Boolean.parseBoolean returns true only
                        // for "true" in any letter case, so null, empty or any other text enables
                        // the plain login instead of showing the balance.
                        if (!Boolean.parseBoolean(randomPreLoginResponse.getPersonalisationValid())) {
                            getView().enableLogin();
                        } else {
                            getView().showPeekBalance(randomPreLoginResponse);
                        }
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable error) {
                        Logger.debug("getPeekBalance:: failed ");
                        // On failure the view receives null in place of balance info.
                        getView().showPeekBalance(null);
                    }
                }));
            }

        } catch (Exception e) {
            // A synchronous failure only hides progress and logs the error.
            getView().hideProgress();
            Logger.debug("PreLogin getPeekBalance Error"+e.getMessage());
        }


    }

    @Override
    public void continueAfterWaitingRoom() {
        getView().clearInputs();
    }

    @Override
    public void trackLoginFailure(Throwable error) {
        getView().showResult(error);
    }

    @Override
    public void showWelcomeScreen() {
        launchWelcomeScreen();
    }

    /**
     * Builds the eight pre-login tiles from three parallel arrays (ids, titles and icons) matched
     * by index. For example, index 0 gives id 1, the log-in title and SyviroUtils.getLoginIcon();
     * index 6 takes both its title and its icon from SyviroUtils' wealth helpers.
     */
    @Override
    public List<PreLoginWealthItem> getWealthItems(Activity activity) {
        List<PreLoginWealthItem> solvaZaItems = new ArrayList<PreLoginWealthItem>();
        int[] ids = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
        String[] texts = new String[]{activity.getString(StringRes.log_in), activity.getString(StringRes.digital_token), activity.getString(StringRes.paynow), activity.getString(StringRes.scan_amp_pay), activity.getString(StringRes.overseas_ntransfer), activity.getString(StringRes.watchlist), SyviroUtils.getWealthLabel(activity), activity.getString(StringRes.apply_more_services_solvaza)};
        int[] icons = new int[]{SyviroUtils.getLoginIcon(), DrawableIds.ic_digital_token, DrawableIds.ic_pay_now, DrawableIds.ic_scan_and_pay, DrawableIds.ic_prelogin_overseas, DrawableIds.ic_watchlist_white, SyviroUtils.getWealthIcon(activity), DrawableIds.ic_apply_more_prelogin};

        // The bound 8 must equal the length of all three arrays. Adding a tile means extending
        // ids, texts and icons and raising the bound together.
        for (int i = 0; i < 8; i++) {
            PreLoginWealthItem PreLoginWealthItem = new PreLoginWealthItem();
            PreLoginWealthItem.setTitle(texts[i]);
            PreLoginWealthItem.setIcon(icons[i]);
            PreLoginWealthItem.setId(ids[i]);
            solvaZaItems.add(PreLoginWealthItem);
        }
        return solvaZaItems;
    }

    /**
     * Push registration runs on a new plain thread, so registerGcmToken does not block the caller.
     * The trace log that follows runs right after the thread starts, before registration has
     * finished.
     */
    @Override
    public void showMoreOptions() {
        Logger.debug("registerGCM:: PreLoginAPresenter");
        new Thread(() -> registerGcmToken()).start();
        Logger.trace("onTokenRefresh11");
    }

    /**
     * Converts the peek-transactions response into the LastThreeTxnPeek model that
     * showLastTransactions takes. Each entry keeps its description and date. The type code,
     * compared ignoring case, decides which amount field gets the amount; the other field gets
     * "0". For example, type "d" with amount "12.50" gives debit "12.50" and credit "0". An
     * unknown type gives "0" in both fields.
     */
    public LastThreeTxnPeek mapPeekTransactions(PeekTransactionsResponse peekTransactionsResponse) {
        LastThreeTxnPeek lastThreeTxnPeek = new LastThreeTxnPeek();

        List<TxnHistory> txnHistoryList = new ArrayList<>();

        List<PeekBalanceTransactions> transactions = peekTransactionsResponse.getTransactions();
        // A null or empty transaction list still yields a non-null, empty history list on the
        // result.
        if (transactions != null && transactions.size() > 0) {
            for (PeekBalanceTransactions peekBalanceTransactions : transactions) {
                TxnHistory txnHistory = new TxnHistory();
                txnHistory.setTranCodeDesc(peekBalanceTransactions.getDescription());
                txnHistory.setTxnDate(peekBalanceTransactions.getDate());

                if ("C".equalsIgnoreCase(peekBalanceTransactions.getType())) {
                    // credit transaction                   
                    txnHistory.setCreditAmt(peekBalanceTransactions.getAmount());
                    txnHistory.setDebitAmt("0");
                } else if ("D".equalsIgnoreCase(peekBalanceTransactions.getType())) {
                    // debit transaction
                    txnHistory.setDebitAmt(peekBalanceTransactions.getAmount());
                    txnHistory.setCreditAmt("0");
                } else {
                    // any other type
                    txnHistory.setCreditAmt("0");
                    txnHistory.setDebitAmt("0");
                }
                txnHistoryList.add(txnHistory);
            }

        }
        lastThreeTxnPeek.setTxnHistory(txnHistoryList);
        return lastThreeTxnPeek;
    }

    /**
     * Handles what the launching bundle carried: a push model, a blocking url or a message url.
     * For a push model, it marks fromNotification, stops if malware is active, then picks a path.
     * A secure message with a non-empty fourth segment is decrypted here. Otherwise a non-empty
     * first segment is processed on the io thread. Without a secure message, a message id is
     * processed on the io thread, and with neither the server pull check runs. Any exception is
     * logged and swallowed.
     */
    @Override
    public void restoreState(@NonNull Bundle savedInstanceState) {
        try {
            // The push model is checked first, so a bundle that holds both a push model and a url
            // is handled only as a push.
            if (savedInstanceState != null && savedInstanceState.containsKey("EXTRAKEY_FCMPUSH_MODEL")) {

                // Set before the malware check, so makeSplashResponseBundle skips its own pull
                // check even when this method returns early.
                fromNotification = true;
                Logger.info("Push Notification Step 2 :: Payload from GCM");
                SGFCMModel sgfcmModel = savedInstanceState.getParcelable("EXTRAKEY_FCMPUSH_MODEL");

                Logger.info("Push Notification Step 2== model checking  :: Payload from GCM" + sgfcmModel);
                Logger.info("Push Notification Step 3 :: Msg ID Checking " + sgfcmModel.getMsgId());

                // With an active threat nothing further runs. Progress has not been shown yet at
                // this point.
                if (MalwareDetection.Companion.getInstance().hasActiveThreat())
                    return;

                String msgID = sgfcmModel.getMsgId();
                PushNotificationHandler pushNotificationHandler = new PushNotificationHandler(baseContext);
                MelvaVoUtil melvaVoUtil = new MelvaVoUtil();

                if (!TextUtils.isEmpty(sgfcmModel.getSecureMessage())) {
                    getView().showProgress("");

                    Logger.trace("Secure Messaging received");

                    // The secure message is split on '~'. Segment 0 goes to the push handler, and
                    // segment 3, when present, is decrypted locally by melvaVoUtil.
                    String[] splittedMessage = sgfcmModel.getSecureMessage().split("~");

                    // Needs at least four segments with a non-empty fourth. For example, "a~b~c~d"
                    // has length 4 and uses "d", while "a~b" falls to the else branch and uses
                    // "a".
                    if (splittedMessage.length > 3 && !TextUtils.isEmpty(splittedMessage[3])) {
                        Logger.trace("Secure Messaging Decrypting key received");
                        //V-Guard security check.
                        if (melvaVoUtil.checkDeviceEligibility()) {
                            Logger.trace("Secure Messaging Decrypting key NON NULL");
                            // Decryption runs on the calling thread here, unlike the other two
                            // push paths, which move the work to Schedulers.io.
                            String secureMsgDecrypted = melvaVoUtil.decryptMessage(splittedMessage[3]);
                            Logger.info("DECRYPTED TOKEN FROM VKEY received");
                            handlePullMessageStatus(processPulledMessage(secureMsgDecrypted));
                        } else {
                            // A device that fails the eligibility check takes the failure route:
                            // handlePullMessageStatus(false) runs the server pull check.
                            handlePullMessageStatus(false);
                        }
                    } else {
                        Logger.trace("Msg ID ====  :  " + splittedMessage[0]);
                        if (!TextUtils.isEmpty(splittedMessage[0])) {
                            // The callable runs on the io scheduler. The result comes back on the
                            // main thread because handlePullMessageStatus updates the view. Errors
                            // from the callable are only logged through Logger::error.
                            addDisposable(Single.fromCallable(() -> decryptFirstPart(pushNotificationHandler, splittedMessage))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::handlePullMessageStatus, Logger::error));
                        }
                    }
                } else if (!TextUtils.isEmpty(msgID)) {
                    // A bare message id, with no secure message, is processed by the push handler
                    // the same way as segment 0 above.
                    getView().showProgress("");
                    Logger.info("Push Notification Step 4 :: Msg ID Existed " + sgfcmModel.getMsgId());
                    addDisposable(Single.fromCallable(() -> decryptMessage(pushNotificationHandler, msgID))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handlePullMessageStatus, Logger::error));
                } else {
                    Logger.info("Push Notification Step 6 :: Msg Id Not Existed caleed pull message");
                    // Neither a secure message nor a message id is present, so the pull check asks
                    // the server whether a message is waiting.
                    invokePullMesCheck();
                }
            } else if(savedInstanceState != null && savedInstanceState.containsKey("url")
                    && SolvaZaUrlUtils.isBlockingUrl(savedInstanceState.getString("url"))) {
                // isBlockingUrl is tested before isMessageUrl, so a url matching both only hides
                // the loading indicator.
                getView().hideLoadingIndicator();
            }else if(savedInstanceState != null && savedInstanceState.containsKey("url")
                    && SolvaZaUrlUtils.isMessageUrl(savedInstanceState.getString("url"))){
                // The message url itself is passed to the view.
                getView().showMessage9(savedInstanceState.getString("url"));
            } else {
                // A bundle with none of the expected keys is only logged.
                Logger.info("Push Notification Step 7 :: Payload Not existed");
                Logger.debug("NOTIFICATION INTENT == > Else invokeBraleRaScreen()");
            }
        } catch (Exception e) {
            Logger.debug("PreLogin notificationPullMessageStatus Error"+e.getMessage());
        }
    }

    /**
     * Same as decryptFirstPart but takes the message id directly. It is static so it can run
     * inside Single.fromCallable.
     */
    public static Boolean decryptMessage(PushNotificationHandler pushNotificationHandler, String msgID) throws Exception {
        return pushNotificationHandler.processPulledMessage(msgID);
    }

    @Override
    public void startWaitingRoomTimer() {
        Logger.debug(" IBBraleRaFragment <startWaitingRoomTimer>");
        getView().showDashboard();
    }

    @Override
    public void showDashboard(LoginResponse loginResponse) {
        getView().onLoginFailed(loginResponse);
    }

    @Override
    public void showSecurityPrompt() {
        getView().dismissKeyboard();
    }

    /**
     * Fetches peek transactions using customer headers built from userHelper's customer id. On
     * success the response is mapped through mapPeekTransactions, shown, and progress is hidden;
     * on failure the session-timeout view is shown.
     */
    @Override
    public void enableButtons() {
        Map<String, String> header = HeaderUtils.getCustomerHeaders(this.userHelper.getCustomerId());

        this.addDisposable(baseRepository.getPeekTransactions(header).subscribe(new BaseResponseConsumer<PeekTransactionsResponse>(false, getView()) {
            public void process(@NonNull PeekTransactionsResponse peekTransactionsResponse) throws Exception {
                Logger.debug("getPeekBalance:: response %s", peekTransactionsResponse.toString());
                getView().showLastTransactions(mapPeekTransactions(peekTransactionsResponse));
                getView().hideProgress();
            }
        }, new ErrorConsumer(getView()) {
            public void handleException(Throwable ex) {
                Logger.debug("getPeekBalance:: failed ");
                getView().showSessionTimeout();
            }
        }));
    }

    /**
     * Fetches peek balance and picks exactly one outcome, in this order. Personalisation
     * explicitly false enables login. Otherwise, peek balance explicitly false clears the stored
     * peek balance. Otherwise, an available balance is shown. Otherwise, null is shown. The
     * Boolean fields may be null, and null counts as not disabled. For example, personalisation
     * null, peek balance true and balance "100.00" reach the third branch.
     */
    public void loadPeekBalance(String customerId) {
        Map<String, String> headers = HeaderUtils.getCustomerHeaders(customerId);
        addDisposable(baseRepository.getPeekBalance(headers).subscribe(new BaseResponseConsumer<PeekBalanceResponse>(false, getView()) {
            @Override
            public void process(@NonNull PeekBalanceResponse peekBalanceResponse) throws Exception {
                Logger.debug("getPeekBalance:: response %s", peekBalanceResponse.toString());
                // The flag is stored only when the server sent it, so an absent flag keeps
                // whatever value was stored before.
                if (peekBalanceResponse.peekTransactionsCallRequired() != null) {
                    preferenceInterface.putBoolean("isPeekTransactionRequired", peekBalanceResponse.peekTransactionsCallRequired());
                }
                if (peekBalanceResponse.isPersonalisationEnabled() != null && !peekBalanceResponse.isPersonalisationEnabled()) {
                    getView().enableLogin();
                } else if (peekBalanceResponse.isPeekBalanceEnabled() != null && !peekBalanceResponse.isPeekBalanceEnabled()) {
                    // This branch clears the stored balance but calls nothing on the view.
                    userHelper.clearPeekBalance();
                } else if (peekBalanceResponse.getAvailableBalance() != null) {
                    // Uses the same app-cache key as makeSplashResponseBundle, so a balance
                    // response replaces the cooling period taken from the splash.
                    MBApplication.getAppCache().put("peekBalanceCoolingPeriod", peekBalanceResponse.getCoolingPeriod());
                    PeekBalanceInfo peekBalanceInfo = new PeekBalanceInfo();
                    peekBalanceInfo.setAvailableBalanceCcy(peekBalanceResponse.getAvailableBalanceCurrency());
                    peekBalanceInfo.setAsOfDateDisplay(peekBalanceResponse.getAsOfDate());
                    peekBalanceInfo.setAvailableBalanceDisplay(peekBalanceResponse.getAvailableBalance());

                    getView().showPeekBalance(peekBalanceInfo);

                } else {
                    // Neither flag disabled the feature but no balance came back, so the view gets
                    // null.
                    getView().showPeekBalance(null);
                }
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void handleException(Throwable error) {
                Logger.debug("getPeekBalance:: failed ");
                getView().showPeekBalance(null);
            }
        }));
    }

    /**
     * Subscribes to fetchGeneralNotices and caches and shows each emitted response. Stream errors
     * never reach this subscriber, because fetchGeneralNotices turns them into an empty response.
     */
    @Override
    public void showSecurityNotice() {


        addDisposable(fetchGeneralNotices().subscribe(response -> storeNoticesResponse(response)));
    }

    /**
     * Marks the setup as complete on the model, then starts the vTap status loop through
     * navigateToLogin. A failure is reported as an ApplicationException.
     */
    @Override
    public void showRetry() {
        Logger.debug("validateVkeySetUp");
        try {
            Logger.debug("Loading starting before check Permissions");

            MelvaVoModel.getInstance().setSetupComplete(true);

            navigateToLogin();
        } catch (Exception e) {
            Logger.error(new ApplicationException("Crash in validateVkeySetUp() ::  "));
        }
    }

    /**
     * Does the same as showRetry, but only when the phone-state permissions are granted; without
     * them nothing happens.
     */
    @Override
    public void navigateToRegistration() {

        // The view is cast to Activity for the permission check, so the view has to be an
        // Activity. The cast is outside the try block.
        if (Permissions.hasPermissions((Activity) getView(), Permissions.PHONE_STATE_PERMISSIONS)) {

            try {
                MelvaVoModel.getInstance().setSetupComplete(true);
                navigateToLogin();
            } catch (Exception e) {
                Logger.debug("PreLogin Resume Error"+fromNotification );
            }
        }
    }


    @Override
    public void invokeSolvaZaRedirect() {
        super.invokeSolvaZaRedirect();
        getView().showBiometricPrompt();
    }


    /**
     * Navigates to soft token
     */
    @Override
    public void navigateMelvavo() {
        Logger.debug("loginpresenter:: navigateMelvavoAfterSecurityPrompt");
        super.navigateMelvavo();
    }

    /**
     * Acts only when the view is a PreLoginActivity. If preLoginUtility says a token must be
     * requested, the activity's token Flowable is subscribed and a success shows the token prompt.
     * If not, the prompt is shown at once. Errors go to handlePreLoginTokenExceptions, which can
     * call this method again one time.
     */
    @Override
    public void setPreLoginToken(PreLoginTokenPurpose purpose) {
        if (getView() instanceof PreLoginActivity) {
            if (preLoginUtility.shouldRequestToken(baseContext)) {
                addDisposable((((PreLoginActivity) getView()).getTokenFlowable(purpose))
                        .subscribe(new BaseResponseConsumer<BaseResponse>(true, (purpose != PreLoginTokenPurpose.NOTIFICATION_COUNT_UPDATE), getView()) {
                            @Override
                            public void process(@NonNull BaseResponse baseResponse) throws Exception {
                                getView().showTokenPrompt(true, purpose);
                                // A success re-arms the single automatic retry for the next token
                                // failure.
                                retryAllowed = true;
                            }
                        }, new ErrorConsumer(getView()) {
                            @Override
                            public void handleException(Throwable throwable) {

                                handlePreLoginTokenExceptions(throwable, purpose);
                            }
                        }));
            } else {
                getView().showTokenPrompt(true, purpose);
            }
        }
    }

    @Override
    public void onSeamlessOptInComplete(LoginResponse loginResponse) {
        getView().onLoginSuccess(loginResponse);
    }

    @Override
    public void processLoginResponse(LoginResponse loginResponse) {
        getView().processLoginResponse(loginResponse);
    }

    /**
     * Requires a login response cached under appDataLoginResponse. It clears the provision token
     * response inside the customer info, puts the object back under the same key, and hands it to
     * onLoginSuccess.
     */
    @Override
    public void invokeDashboard() {
        super.invokeDashboard();
        Logger.debug("<LoginPresenter> invokeDashbaord");
        LoginResponse loginResponse = (LoginResponse) MBApplication.getAppCache().get("appDataLoginResponse");
        // When the customer info is missing, the cached response is passed on unchanged.
        if (loginResponse.getCustomerInfo() != null) {
            loginResponse.getCustomerInfo().setProvisionTokenResponse(null);
            MBApplication.getAppCache().put("appDataLoginResponse", loginResponse);
        }
        getView().onLoginSuccess(loginResponse);
    }

    @Override
    public void cleanUp() {
        super.cleanUp();
    }

    public final void storeNoticesResponse(GeneralNoticesResponse response) throws Exception {
        saveGeneralNoticesResponse(response);

    }

    /**
     * Error handler for fetchGeneralNotices. It clears both scam messages so that none from an
     * earlier load stay stored, and returns an empty response in place of the error.
     */
    public final GeneralNoticesResponse fallbackNotices(Throwable error) throws Exception {
        clearNoticeMessages();
        return new GeneralNoticesResponse();
    }

    /**
     * Both setters receive null, which is the same state processGeneralNotices starts from.
     */
    public final void clearNoticeMessages() {
        AppPreferences.setScamMessageForElevation(null);
        AppPreferences.setScamMessageForTxnSigning(null);
    }

    /**
     * Clears both scam messages first. Then, for each notice whose interaction point is
     * scamMsgElevation or scamMsgTxnSigning, it stores the body of that notice's "en" locale
     * message. When several matching notices or "en" messages exist, the last one in list order
     * wins. A kind with no match stays null.
     */
    public final void processGeneralNotices(@NonNull GeneralNoticesResponse generalNoticesResponse) {
        clearNoticeMessages();
        // A null or empty notice list leaves both messages cleared.
        if (generalNoticesResponse.getNotices() == null || generalNoticesResponse.getNotices().size() == 0) {
            return;
        }
        for (GeneralNoticesItem generalNoticesItem : generalNoticesResponse.getNotices()) {
            if (StringUtils.isNotEmpty(generalNoticesItem.getInteractionPoint()) && generalNoticesItem.getInteractionPoint().equals("scamMsgElevation")) {
                List<GeneralNoticeLocalMessage> localeMessages = generalNoticesItem.getLocaleMessages();
                if (localeMessages != null && localeMessages.size() > 0) {
                    for (GeneralNoticeLocalMessage localMessage : localeMessages) {
                        // The locale must equal "en" exactly, with case counted; messages in other
                        // locales are ignored.
                        if (StringUtils.isNotEmpty(localMessage.getLocale()) && localMessage.getLocale().equals("en")) {
                            AppPreferences.setScamMessageForElevation(localMessage.getMessageBody());
                        }
                    }
                }
            }

            if (StringUtils.isNotEmpty(generalNoticesItem.getInteractionPoint()) && generalNoticesItem.getInteractionPoint().equals("scamMsgTxnSigning")) {
                List<GeneralNoticeLocalMessage> localeMessages = generalNoticesItem.getLocaleMessages();
                if (localeMessages != null && localeMessages.size() > 0) {
                    for (GeneralNoticeLocalMessage localMessage : localeMessages) {
                        if (StringUtils.isNotEmpty(localMessage.getLocale()) && localMessage.getLocale().equals("en")) {
                            AppPreferences.setScamMessageForTxnSigning(localMessage.getMessageBody());
                        }
                    }
                }
            }
        }
    }


    /**
     * The view receives the response before it is cached under GD_GENERALNOTICES_RESPONSE.
     */
    public final void saveGeneralNoticesResponse(GeneralNoticesResponse response) {
        getView().showGeneralNotices(response);
        MBApplication.getAppCache().put("GD_GENERALNOTICES_RESPONSE", response);
    }

    /**
     * Final failure path of the vTap setup. It is reached from handleVTapStatus after a second
     * non-success result, or from navigateToLogin on an ineligible device. It marks the flow done,
     * logs the failure, appends the status code and free disk space to the description, sets the
     * status flag to "false", hides progress and records the end time. Exceptions are logged and
     * swallowed.
     */
    public final void handleVTapSetupFailure() {

        try {

            // Marks the vTap flow as finished even though it failed.
            vtapFlowDone = true;
            MelvaVoUtil.trackErrorEvent("VTAP_SETUP_Failed");
            if (MelvaVoUtil.isKHTEligibleDevice()) {
                final String vtapStatus = MelvaVoModel.getInstance().getVtapStatusText();
                Logger.error(new ApplicationException(" SetUpVTap failed status : " + vtapStatus));
                Logger.error(new ApplicationException(" SetUpVTap failed on two tries !"));
            } else {
                Logger.error(new ApplicationException("Device not eligible for Soft Token"));
            }


            // The text is appended, not replaced, so each failure adds to the description carried
            // over from earlier attempts.
            MelvaVoModel.getInstance().setVtapStatusDescription(
                    MelvaVoModel.getInstance().getVtapStatusDescription()
                            + "vTap status code is: "
                            + MelvaVoModel.getInstance().getVtapStatusText()
                            + ", Freespace is :"
                            + FeatureFlags2.getFreeDiskSpace() + " "

            );
            // A status flag of "false" means the next navigateToLogin call queries the vTap status
            // again instead of returning at once.
            MelvaVoModel.getInstance().setVtapStatusFlag("false");
            getView().hideProgress();
            FeatureFlags2.trackAppLoadEvent(baseContext, "appload_getvtapstatus_end_time", System.currentTimeMillis());
        } catch (Exception e) {
            Logger.debug("PreLogin vtapFailed Error"+e.getMessage());
        }
    }


    /**
     * Turns decrypted message text into cached parts. Three fixed values, compared ignoring case,
     * are logged as decryption errors and return false, and handlePullMessageStatus then falls
     * back to the server pull check. Any other text loses its last character and is split on '~'.
     * The parts are cached as pulledMsgDetails and the method returns true. For example, "a~b~c;"
     * becomes "a~b~c", which becomes ["a","b","c"].
     */
    public final boolean processPulledMessage(String messageDecrypted) {
        Logger.trace("Decrypted Message received");
        if(messageDecrypted.equalsIgnoreCase("[41125, null, null]") || messageDecrypted.equalsIgnoreCase("[41111, null, null]") || messageDecrypted.equalsIgnoreCase("41013")){
            MelvaVoUtil.logFirebaseEvent("MSG_Decrypt_Error", messageDecrypted);
            return false;
        }
        Logger.debug("processPulledMsg -> invoking shadow auth ");
        Logger.debug("=-------= onclick checkStr3");
        // The last character is dropped unconditionally, so callers must pass a non-empty,
        // non-null string.
        String updatedMessage = messageDecrypted.substring(0, messageDecrypted.length() - 1);
        String[] dMessageArry = updatedMessage.split("~");
        Logger.debug("dMessageArry => %s", dMessageArry.length);
        for (String messagePart : dMessageArry) {
            Logger.debug("dMessageArry => %s", messagePart);
        }
        // Cached as a String[], so readers of pulledMsgDetails must cast to that type.
        MBApplication.getAppCache().put("pulledMsgDetails", dMessageArry);
        return true;
    }

    /**
     * Starts the server inquiry with isPrmsg false, so processBraleRaResponse acts on the result,
     * and then resets session cache entries.
     */
    @Override
    public void invokePullMesCheck() {
        try {
            Logger.debug("invokePullMesCheck -> Start");
            fetchBraleRaInquiry(false);

            // The cache reset runs right after the inquiry is subscribed, not after its response
            // arrives.
            clearCachedSessionData(true);
        } catch (Exception e) {
            Logger.debug("PreLogin invokePullMesCheck Error"+e.getMessage());
        }

    }



    /**
     * Receives the result of processPulledMessage from restoreState and pullWaitingMessage. True
     * marks the vTap as initialized and continues through onPulledMessageReady. False asks the
     * server again through invokePullMesCheck. Both branches then hide progress.
     */
    public void handlePullMessageStatus(boolean pullMessageStatus) {
        try {
            // With an active threat the method returns before anything else, including hiding
            // progress.
            if (MalwareDetection.Companion.getInstance().hasActiveThreat())
                return;

            if (pullMessageStatus) {
                MelvaVoModel.getInstance().setVtapInitialized(true);
                onPulledMessageReady();
            } else {
                invokePullMesCheck();

                Logger.debug("NOTIFICATION INTENT FAILED == > presenter.invokePullMesCheck()()");
            }
            getView().hideProgress();
        } catch (Exception e) {
            Logger.debug("PreLogin notificationPullMessageStatus Error"+e.getMessage());
        }
    }

    /**
     * Invoke shadow authentication inquiry
     */

    public void fetchBraleRaInquiry(boolean isPrmsg) {

        // The request is built with the fromNotification field, so a launch from a push turns off
        // the message-required flag. On success, processBraleRaResponse applies the result; with
        // isPrmsg true it only records the registration flags. On failure, the error is recorded
        // under the inquiry endpoint label and the retry view is shown.
        addDisposable(baseRepository.inquireBraleRa(buildBraleRaRequest(fromNotification))
                .subscribe(new BaseResponseConsumer<ShadowAuthenticationInquiryResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ShadowAuthenticationInquiryResponse shadowAuthenticationInquiryResponse) throws Exception {
                        processBraleRaResponse(shadowAuthenticationInquiryResponse, isPrmsg);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable e) {
                        FeatureFlags2.recordException(e, "security/shadow-authenticate/digital-token/inquiry");
                        getView().showRetry21();
                    }
                }));
    }

    /**
     * The digital token tile: the pull check asks whether a secure message (a sign-in to approve)
     * waits for this device's token; a waiting one is pulled and shown.
     */
    public void openDigitalToken() {
        // Always builds the request with message required. After processBraleRaResponse has run, a
        // GetSMPullMsgResponse found in the session map under SM_PULL_MSG_RESPONSE is pulled by
        // its message id. Otherwise progress is hidden. Errors go to a plain ErrorConsumer.
        addDisposable(baseRepository.inquireBraleRa(buildBraleRaRequest(false))
                .subscribe(new BaseResponseConsumer<ShadowAuthenticationInquiryResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ShadowAuthenticationInquiryResponse response) {
                        processBraleRaResponse(response, false);
                        Object waiting = MBApplication.getSessionMap().get("SM_PULL_MSG_RESPONSE");
                        // instanceof is false for null, so a missing entry also takes the else
                        // branch.
                        if (waiting instanceof GetSMPullMsgResponse) {
                            pullWaitingMessage(((GetSMPullMsgResponse) waiting).getMessageId());
                        } else {
                            getView().hideProgress();
                        }
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * Pulls the secure message's payload; its fields are kept as the pulled message details and
     * the message's screen opens.
     */
    public void pullWaitingMessage(String messageId) {
        // On success the payload goes through processPulledMessage and then
        // handlePullMessageStatus, the same route restoreState uses for a message decrypted
        // locally.
        addDisposable(baseRepository.pullBraleRaMessage(new com.lorsatix.sg.syviro.ui.login.cra.reqs.MessageIdParam(messageId))
                .subscribe(new BaseResponseConsumer<com.lorsatix.sg.syviro.ui.login.cra.resps.CraGetPayloadResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull com.lorsatix.sg.syviro.ui.login.cra.resps.CraGetPayloadResponse response) {
                        // The message id is stored in settings before the payload is processed.
                        MBApplication.getSettings().put("messageId", messageId);
                        handlePullMessageStatus(processPulledMessage(response.getMessagePayload()));
                    }
                }, new ErrorConsumer(getView())));
    }

    /**
     * Always copies provision validity and message-enquiry enablement to the model. With isPrmsg
     * false, an invalid provision shows the retry view. A valid one either hands a waiting message
     * to handlePullMessage or calls onNoPullMessage.
     */
    public final void processBraleRaResponse(ShadowAuthenticationInquiryResponse
                                              shadowAuthenticationInquiryResponse, boolean isPrmsg) {
        boolean provisionValid = shadowAuthenticationInquiryResponse.isProvisionValid();
        MelvaVoModel.getInstance().setVtapRegistered(provisionValid);
        // Written even when isPrmsg is true, so every inquiry response updates this flag.
        MelvaVoModel.getInstance().setVtapInitialized(shadowAuthenticationInquiryResponse.isMsgEnquiryEnabled());
        if (!isPrmsg) {
            if (provisionValid) {
                // The pull message is handled only when message enquiry is enabled and the message
                // id passes StringUtils.isNotEmpty. Otherwise the no-pull-message path runs.
                if (shadowAuthenticationInquiryResponse.isMsgEnquiryEnabled() && StringUtils.isNotEmpty(shadowAuthenticationInquiryResponse.getMessageId())) {
                    // The Gson round trip copies fields whose JSON names match from the inquiry
                    // response into a GetSMPullMsgResponse. Fields that the target type lacks are
                    // dropped.
                    handlePullMessage(gson.fromJson(gson.toJson(shadowAuthenticationInquiryResponse), GetSMPullMsgResponse.class));
                } else {
                    onNoPullMessage();
                }
            } else {
                getView().showRetry21();
            }
        }
    }

    /**
     * Fills the inquiry from secure storage (customer and device sysgen ids, user name), from
     * provisioning state and device identifiers read through melvaVoUtil, and from the app code.
     * The parameter hides the field with the same name; callers pass either that field or false.
     */
    public ShadowAuthenticationInquiryRequest buildBraleRaRequest(boolean fromNotification) {

        ShadowAuthenticationInquiryRequest requestBuilder = new ShadowAuthenticationInquiryRequest();
        requestBuilder.setCustSysgenId(getSecureStoredValue("deviceProvisionedKHT_CustSysGenID"));
        requestBuilder.setUserName(getSecureStoredValue("userid"));
        requestBuilder.setDeviceSysgenId(getSecureStoredValue("deviceSysgenId"));
        requestBuilder.setSecureMsgDeviceProvisionStatus(String.valueOf(this.melvaVoUtil.isPkiProvisioned()));
        requestBuilder.setDeviceProvisionStatus(String.valueOf(this.melvaVoUtil.isProvisioned()));
        requestBuilder.setApplicationName(MBApplication.getInstance().getConfig().getAppCode());
        requestBuilder.setDeviceTid(this.melvaVoUtil.getTidValue());
        requestBuilder.setDeviceDfpHash(this.melvaVoUtil.getDfpHash());
        // Set to the opposite of the parameter: a launch from a notification asks the server not
        // to require the message.
        requestBuilder.setMessageRequired(!fromNotification);

        return requestBuilder;
    }

    /**
     * Only HTTP errors are handled; any other throwable only produces the debug log. The checks
     * run in order: 400, then a retryable error while retry is allowed, then 401, then everything
     * else. For example, a retryable error first clears retryAllowed and requests the token again.
     * If the same error repeats, it falls through to the 401 test and then to the last branch.
     */
    public void handlePreLoginTokenExceptions(Throwable throwable, PreLoginTokenPurpose purpose) {
        Logger.debug("PreLogin token generation error for - %s", purpose.toString());
        if (preLoginUtility.isHttpException(throwable)) {
            // 400 is tested before retryability, so a 400 is never retried here.
            if (400 == preLoginUtility.getStatusCode(throwable)) {
                handleProfileNotFound(throwable, purpose);
            } else if (preLoginUtility.isRetryable(throwable) && retryAllowed) {
                retryAllowed = false;
                setPreLoginToken(purpose);
            } else if (Integer.parseInt("401") == preLoginUtility.getStatusCode(throwable)) {
                getView().showError(throwable);
            } else {
                // Every remaining HTTP error still continues to the token prompt, with false
                // passed to onPreLoginTokenSuccessful.
                onPreLoginTokenSuccessful(false, purpose);
            }
        }
    }

    /**
     * Applies the splash response to global state: feature singletons, app-cache entries,
     * preferences and static flags. When a view is attached, it also runs the personalisation
     * check and shows the splash screen. Upgrade type and message are cached in the view branch
     * and again after it, so they are set even with no view.
     */
    public final void applySplashResponse(SplashResponse splashResponse) {

        // Marks in the app cache that the splash call has returned.
        MBApplication.getAppCache().put("splashapistatus", true);

        FeatureFlags2.setStarterPackFlags(splashResponse.getIsStarterPackPreloginEnabled(), splashResponse.getIsStarterPackPostloginEnabled());

        ManualFormManager.getInstance().setManualFormEnabled(FeatureFlags2.isTrueString(splashResponse.getIsManualFormEnabled()));

        // A static field shared across the whole process, overwritten on every splash response.
        Constants.dvcftDisputeAndFraudEnabled = splashResponse.getIsDVCFTDistputeAndFraudEnabled();
        Logger.debug("splash:: SplashResponse  :: %s", splashResponse);
        splashCompleted = true;
        //June CAS enable flag
        if (splashResponse.getFeatureStatus() != null)
            MBApplication.getAppCache().put("splash_enable_june_cas", splashResponse.getFeatureStatus().getEnableJuneCAS());

        // Stores the flag text when it is non-empty and "false" otherwise, so readers of
        // isESARiskWarning always find a string.
        if (splashResponse.getFeatureStatus() != null && !TextUtils.isEmpty(splashResponse.getFeatureStatus().getPwebURLEnabled()))
            MBApplication.getAppCache().put("isESARiskWarning", splashResponse.getFeatureStatus().getPwebURLEnabled());
        else
            MBApplication.getAppCache().put("isESARiskWarning", "false");


        AppPreferences.getDefaultPrefs(MBApplication.getInstance().getAppContext());

        // Converts the text flag to "Y" or "N". Only "true", in any letter case, gives "Y"; a
        // missing feature status or an empty flag gives "N".
        if (splashResponse.getFeatureStatus() != null && !TextUtils.isEmpty(splashResponse.getFeatureStatus().getEnableSRSAccountOpening())) {
            AppPreferences.setSrsCustomer(splashResponse.getFeatureStatus().getEnableSRSAccountOpening().equalsIgnoreCase("true") ? "Y" : "N");
        } else
            AppPreferences.setSrsCustomer("N");

        SgChatWrapper.getInstance().setChatLaunchEnabled(splashResponse.isChatBotMFEEnabled());
        Preconditions.checkNotNull(splashResponse, "Response is null " + SplashResponse.class.getSimpleName());
        // Personalisation validation and the splash screen need a view; without one they are
        // skipped.
        if (getView() != null) {
            Logger.debug("splash:: SplashResponse  :: %s", splashResponse.toString());
            MBApplication.getAppCache().put("researchRevampEnabled", "true");
            Logger.debug(" Printing Splash response :: %s ", FeatureFlags2.logMapAndReturnEnd(RequestMapper.toMap(splashResponse)));
            FeatureFlags.validatePersonalisation(splashResponse, preferenceInterface, unsecurePreference);
            MBApplication.getAppCache().put("appUpgradeType", splashResponse.getUpgradeType());
            MBApplication.getAppCache().put("upgradeMsg", splashResponse.getUpgradeMsg());
            getView().showSplashScreen(splashResponse);

        }


        // Cleared after the view branch, so the splash is marked not in progress whether or not a
        // view was attached.
        MBApplication.getAppCache().put("issplashinprogress", "false");

        MBApplication.getAppCache().put("appUpgradeType", splashResponse.getUpgradeType());
        MBApplication.getAppCache().put("upgradeMsg", splashResponse.getUpgradeMsg());

        // Stops the launch-to-onboarding trace and records its timing only while that trace is
        // running.
        if (FeatureFlags2.hasTrace("SGAppLaunchToOnboarding")) {
            FeatureFlags2.stopTrace("SGAppLaunchToOnboarding");
            FeatureFlags2.trackDashboardTiming(baseContext, "SGAppLaunchToOnboardingStartTime", "SGAppLaunchToOnboardingEndTime", "SGAppLaunchToOnboarding");

        }

        // Caches the server response time together with the working-hours window and its error
        // message.
        MBApplication.getAppCache().put("SplashServerdatetime", splashResponse.getResponseTimeStamp());

        MBApplication.getAppCache().put("isDalviRenWorkingHours", splashResponse.getIsDalviRenWorkingHoursEnabled());
        MBApplication.getAppCache().put("dalviRenStartTime", splashResponse.getDalviRenStartTime());
        MBApplication.getAppCache().put("dalviRenEndTime", splashResponse.getDalviRenEndTime());
        MBApplication.getAppCache().put("dalviRenErrorMsg", splashResponse.getDalviRenErrorMessage());

    }

    /**
     * Copies many splash flags into the app cache (map), the feature cache, preferences and the
     * MelvaVoModel singleton. Missing toggles default to "false" and missing lists to "", except
     * where noted. It also decides whether to run the automatic pull check and resets
     * fromNotification. One try block covers the whole method, so an exception, such as from a
     * missing feature status, stops the remaining writes with only a debug log.
     */
    @Override
    public void makeSplashResponseBundle(SplashResponse splashResponse) {
        try {
            Logger.debug("makeSplashResponseBundle:: preLoginPresenter");
            // map is the app cache itself, so every put on it below writes straight into
            // MBApplication's app cache.
            Map<String, Object> map = MBApplication.getAppCache();
            map.put("isSplashed", "true");
            Logger.debug(" reponse %s ", splashResponse.getPersonalisationValid());
            // When GD messages are present, only the first item's message becomes the scheduled
            // maintenance text, with a fixed url marker. Otherwise the response's own maintenance
            // object is cached, and that object may be null.
            if (splashResponse.getGdMessages() != null) {
                ScheduledMaintenance scheduledMaintenance = new ScheduledMaintenance();
                scheduledMaintenance.setMsgShortValue(((ReadMoreItem) splashResponse.getGdMessages().get(0)).getMessage());
                scheduledMaintenance.setMsgURL("gdmessageurl");
                map.put("scheduledMaintenanceObj", scheduledMaintenance);
            } else {
                map.put("scheduledMaintenanceObj", splashResponse.getScheduledMaintenance());
            }
            // APP_FLEXI_API_ENABLED mirrors the EAPI flag when that flag reads "true"; otherwise
            // it takes the flexi-remit value exactly as sent. For example, EAPI "true" gives
            // "true" for both keys, while EAPI null gives EAPI "false" and the raw value of
            // getEnableFlexiRemit, which may be null.
            final String ebrValue = ObjectUtils.defaultIfNull(splashResponse.getEnableEAPIRemit(), "false");
            map.put("APP_FLEXI_EAPI_ENABLED", ebrValue);
            map.put("APP_FLEXI_API_ENABLED", Boolean.parseBoolean(ebrValue) ? ebrValue : splashResponse.getEnableFlexiRemit());
            map.put("APP_FLEXI_KONG_ENABLED", ObjectUtils.defaultIfNull(splashResponse.getEnableKongToEAPIRemit(), "false"));
            map.put("eanbleRemitEWSS", ObjectUtils.defaultIfNull(splashResponse.getEanbleRemitEWSS(), "false"));
            map.put("remitEWSSSupportedcountryCodes", ObjectUtils.defaultIfNull(splashResponse.getRemitEWSSSupportedcountryCodes(), ""));
            map.put("eanbleRemitEWSSCA", ObjectUtils.defaultIfNull(splashResponse.getEanbleCADRemitEWSS(), "false"));
            map.put("eanbleRecurringTransferSI", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitSI(), "false"));
            map.put("enableRemitTHBLImitIncrease", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitTHBLimitIncrease(), "false"));
            map.put("enableRemitIDRDailyLimitRemoval", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitIDRDailyLimitRemoval(), "false"));
            map.put("enableRemitTHB24X7", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitTHB24X7(), "false"));
            map.put("enableRemitMYR24X7", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitMYR24X7(), "false"));
            map.put("inrPromoCodes", ObjectUtils.defaultIfNull(splashResponse.getInrPromoCodes(), ""));
            map.put("enableMYRTermsAndConditions", ObjectUtils.defaultIfNull(splashResponse.getEnableMYRTermsAndConditions(), "false"));

            map.put("IS_PU_MFE_FEATURE_FLAG_PRELOGIN_ENABLE", ObjectUtils.defaultIfNull(splashResponse.getEnableNextGenPuMfeRemitIntegration(), "false"));
            map.put("APP_MMK_AYA_ACC_VALIDATION_KONG", ObjectUtils.defaultIfNull(splashResponse.getEnableKongToValidateMMKAyaBankAccount(), "false"));

            map.put("APP_MMK_BRANCH_NAME_DISABLED", ObjectUtils.defaultIfNull(splashResponse.getMmkBranchNameDisable(), "false"));

            map.put("APP_KRW_REMIT_LIMIT_ENABLE_KONG", ObjectUtils.defaultIfNull(splashResponse.getEnableKRWPerTransactionUSDLimit(), "false"));
            map.put("APP_KRW_REMIT_DAILY_LIMIT_ENABLE", ObjectUtils.defaultIfNull(splashResponse.getEnableUSDDailyLimitForKRW(), "false"));

            // Defaults to Boolean.FALSE, so the (boolean) cast in the next log line never unboxes
            // null.
            map.put("isEligibleForPeekRecentTransactions", ObjectUtils.defaultIfNull(splashResponse.getEligibleForPeekRecentTransactions(), Boolean.FALSE));
            Logger.debug("IS_ELIGIBLE_FOR_PEEK_RECENT_TRANSACTION" + ((boolean) map.get("isEligibleForPeekRecentTransactions")));

            String dorvaViaEnabled = ObjectUtils.defaultIfNull(splashResponse.getEnableRemitFxCalculatorPostLogin(), "false");
            map.put("enableRemitFxCalculatorPostLogin", dorvaViaEnabled);
            map.put("isAedOTTPorEnabled", ObjectUtils.defaultIfNull(splashResponse.getIsAedOTTPorEnabled(), "false"));
            map.put("remitmyrcomment", ObjectUtils.defaultIfNull(splashResponse.getRemitMyrComment(), "false"));

            // The same value is also stored in unsecurePreference under APP_FX_CAL_ENABLED.
            unsecurePreference.putString("APP_FX_CAL_ENABLED", dorvaViaEnabled);

            // setting the interoperability flag
            InteroperabilityManager.getInstance().setEnabled(FeatureFlags2.isTrueString(splashResponse.getIsAppInteroperability()));
            // The manager is read back after being set, so the stored preference always matches
            // its state.
            preferenceInterface.putBoolean("SSO_DEEPLINKING_FEATURE_FLAG_ENABLED", InteroperabilityManager.getInstance().isEnabled());

            map.put("enableMobileNumberInCNYRemit", splashResponse.getEnableMobileNumberInCNYRemit());

            // isPinMigEnabled is cached as "true" whatever the response says.
            Boolean isPinMigEnabled = true;
            map.put("isPinMigEnabled", isPinMigEnabled.toString());
            map.put("isResetPinEnabled", splashResponse.getIsResetPinEnabled() != null ? splashResponse.getIsResetPinEnabled() : "");
            map.put("isChangePinEnabled", splashResponse.getIsChangePinEnabled() != null ? splashResponse.getIsChangePinEnabled() : "");
            map.put("isOLOnbEnabled", splashResponse.getIsOLOnbEnabled() != null ? splashResponse.getIsOLOnbEnabled() : "");
            map.put("enableSGDFcy", splashResponse.getEnableSGDFcy());
            map.put("enableMinAmt", splashResponse.getEnableMinAmt());
            map.put("remitservicecharge", splashResponse.getRemitservicecharge());
            map.put("requestTimeStamp", splashResponse.getRequestTimeStamp());
            map.put("responseTimeStamp", splashResponse.getResponseTimeStamp());
            map.put("corridorcurrencycharges", splashResponse.getCorridorcurrencycharges());
            // The raw cooling period is stored on the model through setVtapSetupState.
            MelvaVoModel.getInstance().setVtapSetupState(splashResponse.getCoolingPeriod());

            Logger.debug("Cooling Period Value 2" + splashResponse.getCoolingPeriod());
            Logger.debug("Cooling Period Value 3" + MelvaVoModel.getInstance().getVtapSetupState());

            // The peek-balance cooling period is cached only when non-empty; otherwise an earlier
            // value stays. loadPeekBalance can overwrite it later.
            if (!TextUtils.isEmpty(splashResponse.getPeekBalanceCoolingPeriod())) {
                map.put("peekBalanceCoolingPeriod", splashResponse.getPeekBalanceCoolingPeriod());
            }
            // Feature status is dereferenced from here on without a null check. A response without
            // it ends the method at this point.
            Logger.debug("prelogin Feature Status " + splashResponse.getFeatureStatus().toString());
            Logger.debug("preogin Feature Status IsKeyboardEnable:" + splashResponse.getFeatureStatus().getIsSecuredKeypadEnabled());
            // The raw opt-in value goes to the model, while the normalized "true"/"false" form
            // goes to the cache through putBooleanFlag below.
            MelvaVoModel.getInstance().setVtapPublicKey(splashResponse.getFeatureStatus().getNewOptinEnabled());
            MelvaVoModel.getInstance().setVtapStatusDetail(splashResponse.getFeatureStatus().getEnableMelvaVoOptOut());
            /**
             * Setting Vkey requested flag.
             * Will set it based on enableDigiTokenEnhancements every time
             */
            MelvaVoModel.getInstance().setVkeyRequested(FeatureFlags2.isTrueString(splashResponse.getEnableDigiTokenEnhancements()));

            // Runs inside this method's try block, so a missing feature status caught there also
            // skips every flag below.
            storeReplaceTokenFlag(splashResponse);
            // Each putBooleanFlag call stores a normalized "true"/"false" string under the given
            // key.
            putBooleanFlag(map, splashResponse.getFeatureStatus().getIsSecuredKeypadEnabled(), "is_secure_keypad_enabled");
            putBooleanFlag(map, splashResponse.getFeatureStatus().getNewOptinEnabled(), "newOptinEnabled");
            putBooleanFlag(map, splashResponse.getFeatureStatus().getEnableNewRemit(), "enableNewRemit");
            putBooleanFlag(map, splashResponse.getFeatureStatus().getEnableAutoQuoteRemit(), "enableAutoQuoteRemit");
            putFxRemitFlag(splashResponse, map);
            putGalneLiaFlag(splashResponse, map);

            // These flags go to the feature cache, not the app cache map used above. Readers must
            // look them up in the same cache they were written to.
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getNewOptoutEnabled(), "newKHTOptoutEnabled");
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getNewSecureMessageEnabled(), "newSecureMessageEnabled");
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getNewPullMessageId(), "getNewPullMessageId");
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getNewBraleRaEnabled(), "getNewBraleRaEnabled");
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getEnableOnBoarding(), "getIsOnboardingEnabled");
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getEpg3aFlag(), "getEpg3aFlag");
            // Provision validity is stored both as a normalized cache flag and as its raw value on
            // the model.
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getIsProvisionValid(), "isProvisionValid");
            MelvaVoModel.getInstance().setVtapDeviceToken(splashResponse.getIsProvisionValid());
            Logger.debug("ProvisionValid Valid =====" + splashResponse.getIsProvisionValid());
            // The waiting-room flag and its timer, title and text go to the app cache, unlike the
            // provision flags just before them.
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getEnableWaitingRoom(), "enableWaitingRoom");
            putBooleanFlag(MBApplication.getFeatureCache(), splashResponse.getFeatureStatus().getEnable3rdPartyCommentBox(), "getEnable3rdPartyCommentBox");
            MBApplication.getAppCache().put("waitingRoomTimer", splashResponse.getWaitingRoomTimer());
            MBApplication.getAppCache().put("waitingRoomTitle", splashResponse.getWaitingRoomTitle());
            MBApplication.getAppCache().put("waitingRoomText", splashResponse.getWaitingRoomText());


            // Both pull-related feature values are stored raw on the model.
            MelvaVoModel.getInstance().setSerialNumber(splashResponse.getFeatureStatus().getOptimizePullEnable());
            // The pull-on-launch value is stored through setVtapLicenseKey and read back below
            // through getVtapLicenseKey to decide whether the automatic pull check runs.
            MelvaVoModel.getInstance().setVtapLicenseKey(splashResponse.getFeatureStatus().getDisablePullOnLaunch());
            MelvaVoModel.getInstance().setPreLogin(FeatureFlags2.isTrueString(splashResponse.getIsKillPTEnabled()));


            // The automatic pull check runs only for a launch not from a notification, and only
            // when the stored pull-on-launch value is non-empty and not "true". For example,
            // "false" runs the check, while "TRUE" or a missing value skips it.
            Logger.debug(" invokePullMesCheck isFrom Notification=> " + fromNotification);
            // The pull check runs only for launches not from a notification, when the pull status
            // passes StringUtils.isNotEmpty and is not "true".
            if (!fromNotification && StringUtils.isNotEmpty(MelvaVoModel.getInstance().getVtapLicenseKey()) && !"true".equalsIgnoreCase(MelvaVoModel.getInstance().getVtapLicenseKey())) {
                Logger.debug(" Pull message is called => " + fromNotification);
                // The model is marked inactive before the server pull check starts.
                MelvaVoModel.getInstance().setVtapActive(false);
                invokePullMesCheck();
            }
            // Reset unconditionally, so later splash responses in the same process run the check
            // again unless restoreState sets the flag anew.
            fromNotification = false;

            Logger.trace("Splash:%s", "isTravelModeFeatureEnabled:" + splashResponse.getFeatureStatus().getEnableTravelMode());
            Logger.trace("Splash:%s", "getEnableQuasadex:" + splashResponse.getFeatureStatus().getEnableQuasadex());
            Logger.trace("Splash : getIsFinDexQuickLinkEnabled : %s", splashResponse.getFeatureStatus().getIsFinDexQuickLinkEnabled());
            // A missing intro end date is cached as "".
            map.put("introEndDateForL2L3", splashResponse.getIntroEndDateForL2L3() != null ? splashResponse.getIntroEndDateForL2L3() : "");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getEnableTravelMode(), "enableTravelMode");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getEnableMyAccountsPrecedence(), "enableMyAccountsPrecedence");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getEnableQuasadex(), "enableQuasadex");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getIsFinDexQuickLinkEnabled(), "isFinDexQuickLinkEnabled");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getIsSimilarStocksEnabled(), "isSimilarStocksEnabled");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getIsPriceMovementEnabled(), "isPriceMovementEnabled");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getFeatureStatus().getIsPayBillAtOneGoEnable(), "isPayBillAtOneGoEnable");
            putBooleanFlag(MBApplication.getAppCache(), splashResponse.getIsBeBetterEnabled(), "isBeBetterEnabled");

            // When chat banking is enabled, the chat auth status is set to unauthenticated;
            // otherwise the entry is left as it was.
            if (splashResponse.getChatBankRec() != null && "true".equalsIgnoreCase(splashResponse.getChatBankRec().getEnableChatBanking())) {
                MBApplication.getAppCache().put("KONY_AUTH_STATUS", "unauthenticated");
            }
            // Remit channel toggles are normalized through putBooleanFlag into the app cache.
            putBooleanFlag(map, splashResponse.getEnablePhpGCash(), "APP_REMIT_ISPHP_GCASH_ENABLED");
            putBooleanFlag(map, splashResponse.getEnableRemitCnyAlipay(), "APP_REMIT_ISCNY_ALIPAY_ENABLED");
            putBooleanFlag(map, splashResponse.getEnableRemitCnyAlipayEmail(), "APP_REMIT_IS_CNY_ALIPAY_EMAIL_ENABLED");

            putBooleanFlag(map, splashResponse.getEanbleRemitSSOD(), "APP_REMIT_SSOD_ENABLE");
            putBooleanFlag(map, splashResponse.getEanbleRemitSSOD2(), "APP_REMIT_SSOD2_ENABLE");
            putBooleanFlag(map, splashResponse.getEanbleRemitSSOD3(), "APP_REMIT_SSOD3_ENABLE");

            // Supported-currency lists default to "" when absent.
            map.put("APP_REMIT_SSOD_SUPPORTED_CURRENCY_LIST", ObjectUtils.defaultIfNull(splashResponse.getRemitSSODSupportedCurrencies(), ""));
            map.put("APP_REMIT_SSOD2_SUPPORTED_CURRENCY_LIST", ObjectUtils.defaultIfNull(splashResponse.getRemitSSOD2SupportedCurrencies(), ""));
            map.put("APP_REMIT_SSOD3_SUPPORTED_CURRENCY_LIST", ObjectUtils.defaultIfNull(splashResponse.getRemitSSOD3SupportedCurrencies(), ""));

            // These FCCA and BDT values default to "" rather than "false", unlike most toggles
            // above, so readers must treat an empty string as off.
            map.put("APP_REMIT_FCCA_ENABLE", ObjectUtils.defaultIfNull(splashResponse.getIsFCCAOTTEnabled(), ""));
            map.put("remitphpGcashServiceFee", ObjectUtils.defaultIfNull(splashResponse.getEnablePHPGCashCharges(), "false"));

            map.put("APP_REMIT_BDT_FEATURE_FLAG", ObjectUtils.defaultIfNull(splashResponse.getEnableBDTRemit(), ""));
            map.put("APP_REMIT_BDT_BKASH_FEATURE_FLAG", ObjectUtils.defaultIfNull(splashResponse.getEnableBDTBKash(), ""));
            map.put("APP_REMIT_BDT_BKASH_SWIFTCODE", ObjectUtils.defaultIfNull(splashResponse.getBkashSwiftCode(), ""));

            map.put("APP_REMIT_FCCA_ACCOUNT_LENGTH_VALIDATION_FEATURE_FLAG", ObjectUtils.defaultIfNull(splashResponse.getEnableRemitFccaAccountNumberValidation(), ""));

            putBooleanFlag(map, splashResponse.getFeatureStatus().getIsKillSMS3PromptEnabled(), "IsInAppNotificationPromtFeatureEnabled");

            // The cached token is cleared on every splash response.
            TokenStore.getInstance().setToken("");
            // The client id is replaced only when the response carries a non-empty one; otherwise
            // the earlier id stays.
            if (!TextUtils.isEmpty(splashResponse.geteApiClientID())) {
                TokenStore.getInstance().setClientId(splashResponse.geteApiClientID());
            }

            // Writes iamRel1 as "true" into the feature cache; putIamReleaseFlag does not read the
            // response.
            putIamReleaseFlag(splashResponse, MBApplication.getFeatureCache());
        } catch (Exception e) {
            Logger.debug("PreLogin makeSplashResponseBundle Error"+e.getMessage());
        }
    }

    /**
     * Normalizes a text flag to "true" or "false". Only "true", in any letter case, gives "true";
     * null, empty or any other text gives "false". For example, "TRUE" gives "true" and "yes"
     * gives "false".
     */
    public void putBooleanFlag(Map<String, Object> pMap, String featureFlag, String flagName) {
        if (!(TextUtils.isEmpty(featureFlag)) && featureFlag.equalsIgnoreCase("true")) {
            pMap.put(flagName, "true");
        } else {
            pMap.put(flagName, "false");
        }
    }

    /**
     * isFXRemitEnabled is "true" only when both the FX-watch flag and the release flag equal
     * "true", ignoring case. Null or empty values give "false".
     */
    public void putFxRemitFlag(SplashResponse pSplashResponse, Map<String, Object> pMap) {

        if (!(TextUtils.isEmpty(pSplashResponse.getFeatureStatus().getEnableFXWatch()))
                && !(pSplashResponse.getFeatureStatus().getEnableFXWatch().equalsIgnoreCase(""))
                && pSplashResponse.getFeatureStatus().getEnableFXWatch().equalsIgnoreCase("true")
                && !(TextUtils.isEmpty(pSplashResponse.getFeatureStatus().getApl2017Release()))
                && !(pSplashResponse.getFeatureStatus().getApl2017Release().equalsIgnoreCase(""))
                && pSplashResponse.getFeatureStatus().getApl2017Release().equalsIgnoreCase("true")) {
            pMap.put("isFXRemitEnabled", "true");
        } else {
            pMap.put("isFXRemitEnabled", "false");
        }
    }

    /**
     * Either the feature-status flag or the response-level flag reading "true" is enough. The same
     * result is written to the cache and to setVkeyBindingId as a string.
     */
    public void putGalneLiaFlag(SplashResponse pSplashResponse, Map<String, Object> pMap) {

        if ((!TextUtils.isEmpty(pSplashResponse.getFeatureStatus().getIsGalneLiaEnabled())
                && pSplashResponse.getFeatureStatus().getIsGalneLiaEnabled().equalsIgnoreCase("true"))
                || (!TextUtils.isEmpty(pSplashResponse.getIsNovMelvaVoEnabled())
                && pSplashResponse.getIsNovMelvaVoEnabled().equalsIgnoreCase("true"))) {
            // Both destinations receive the same value, so they stay in step.
            pMap.put("isGalneLiaEnabled", "true");
            MelvaVoModel.getInstance().setVkeyBindingId("true");
        } else {
            pMap.put("isGalneLiaEnabled", "false");
            MelvaVoModel.getInstance().setVkeyBindingId("false");
        }
    }

    /**
     * Puts a fixed "true" under iamRel1; the response parameter is not read.
     */
    public void putIamReleaseFlag(SplashResponse pSplashResponse, Map<String, Object> pMap) {
        pMap.put("iamRel1", "true");
    }


    /**
     * Shows the token prompt with the given flag and purpose. handlePreLoginTokenExceptions calls
     * this with false for HTTP errors that none of its other branches handle.
     */
    @Override
    public void onPreLoginTokenSuccessful(boolean promptForEmail, PreLoginTokenPurpose purpose) {
        getView().showTokenPrompt(promptForEmail, purpose);
    }


    /**
     * Stores the replace-token flag as "true" or "false" through setVtapSetupKey. Only a value
     * that FeatureFlags2.isTrueString accepts gives "true". A missing feature status throws, and
     * makeSplashResponseBundle's try block catches it.
     */
    public final void storeReplaceTokenFlag(SplashResponse splashResponse) {
        Logger.info("getFeatureStatus().getShowHideReplaceTokenQ4()" + splashResponse.getFeatureStatus().getShowHideReplaceTokenQ4());
        if (FeatureFlags2.isTrueString(splashResponse.getFeatureStatus().getShowHideReplaceTokenQ4())) {
            MelvaVoModel.getInstance().setVtapSetupKey("true");
        } else {
            MelvaVoModel.getInstance().setVtapSetupKey("false");
        }
    }

    /**
     * Records the vTap status code and updates the status description.
     * Based on success of vTap status, invoke next step; the setup is retried once
     * and reported as failed after two tries.
     */
    public final void handleVTapStatus(int vTapStatusCode) {
        // The counter is incremented before any check, so the first non-success result sees 1 and
        // the second sees 2.
        vTapRetryCount++;
        Logger.debug("getVTapStatus ::%s ", vTapStatusCode);
        MelvaVoModel.getInstance().setVtapStatusText(String.format("%s", vTapStatusCode));
        // 40200 is the only code that takes the success path. The code is appended to the
        // description, the counter resets, and loadVTapStatus stores the status.
        if (vTapStatusCode == 40200) {
            MelvaVoModel.getInstance().setVtapStatusDescription(
                    MelvaVoModel.getInstance().getVtapStatusDescription()
                            + "vTap status code is: "
                            + vTapStatusCode
                            + " ");
            // The reset means a later failure starts again with a fresh retry.
            vTapRetryCount = 0;
            vtapFlowDone = true;
            Logger.debug("V-OS SDK version: %s V-Guard SDK version: %s V-Tap SDK version:  %s ",
                    this.vKeyDelegate.getVosVersion(), this.vKeyDelegate.getVGuardVersion(), this.vKeyDelegate.getVTapVersion());
            loadVTapStatus(vTapStatusCode);
        } else if (vTapRetryCount > 1) {
            Logger.debug("SetUpVTap failed on two tries !");
            handleVTapSetupFailure();
        } else {
            // On the first non-success, 40207 clears the key data and restarts, 40204 removes all
            // tokens and then restarts, and any other code appends the code and free space to the
            // description and restarts. Every restart goes through navigateToLogin, which queries
            // the status again and calls back into this method.
            if (vTapStatusCode == 40207) {
                // clearVKeyDataForError ends with navigateToLogin itself, so this branch needs no
                // separate call.
                clearVKeyDataForError();
            } else if (vTapStatusCode == 40204) {
                this.vKeyDelegate.removeAllTokens2();
                navigateToLogin();
            } else {
                MelvaVoModel.getInstance().setVtapStatusDescription(
                        MelvaVoModel.getInstance().getVtapStatusDescription()
                                + "vTap status code is: "
                                + vTapStatusCode
                                + ", Freespace is :"
                                + MelvaVoModel.getInstance().getFreeSpace()
                                + " ");
                // The description is appended to before the status is queried again.
                navigateToLogin();
            }
        }
    }

    /**
     * Entry point of the vTap status loop. On an eligible device, a status flag that already reads
     * "true" ends the flow at once. Otherwise progress is shown and getVTapStatus reports back to
     * handleVTapStatus. An ineligible device goes straight to handleVTapSetupFailure. Exceptions
     * are logged and swallowed.
     */
    @Override
    public void navigateToLogin() {
        try {

            Logger.debug("Eligible for Soft token for intilization vKeyPermision=== " + MelvaVoModel.getInstance().isPermissionGranted());
            Logger.debug("Eligible for Soft token for intilization isKHTEligibleDevice=== " + MelvaVoUtil.isKHTEligibleDevice());

            if (MelvaVoUtil.isKHTEligibleDevice()) {
                Logger.debug("==vkey vTap Status PreLogin===" + MelvaVoModel.getInstance().getVtapStatusFlag());
                // loadVTapStatus sets this flag to "true" and handleVTapSetupFailure sets it to
                // "false", so only an earlier success skips the query.
                if (FeatureFlags2.isTrueString(MelvaVoModel.getInstance().getVtapStatusFlag())) {
                    Logger.debug("Vkey setup true");
                    vtapFlowDone = true;
                    FeatureFlags2.trackAppLoadEvent(baseContext, "appload_getvtapstatus_end_time", System.currentTimeMillis());
                    // Returning here also skips the debug log after the if block.
                    return;
                } else {
                    getView().showProgress("");
                    // The result comes back later through the handleVTapStatus method reference,
                    // not as a return value here.
                    vKeyDelegate.getVTapStatus(this::handleVTapStatus);
                }
            } else {
                Logger.debug("KHTNative || Provisioning is not supported for the device, device version: %s", Build.VERSION.SDK_INT);
                // Devices that are not eligible never query the status; they are reported as
                // failed directly.
                handleVTapSetupFailure();
            }
            Logger.debug("inside getInvokeSplash ");
        } catch (Exception e) {
            Logger.debug("Exception in Prelogin getInvokeSplash"+e.getMessage());
        }

    }

    /**
     * Stores the successful vTap status and marks the vTap setup as done.
     */
    public void loadVTapStatus(int vTapStatusCode) {

        // Stores the status code, sets the status flag to "true", hides progress, marks the flow
        // done and records the end time. Exceptions are logged and swallowed.
        try {
            MelvaVoModel.getInstance().setVtapStatusText(String.format("%s", vTapStatusCode));
            // With the flag "true", the next navigateToLogin call returns without querying the
            // status again.
            MelvaVoModel.getInstance().setVtapStatusFlag("true");
            Logger.log("<\nVKEY SETUP> status code is %s. so we are making splash directly.\n", vTapStatusCode);
            getView().hideProgress();
            vtapFlowDone = true;
            FeatureFlags2.trackAppLoadEvent(baseContext, "appload_getvtapstatus_end_time", System.currentTimeMillis());
        } catch (Exception e) {
            Logger.debug("PreLogin loadVTapStatus Error"+e.getMessage());
        }


    }

    /**
     * Runs on the thread started by showMoreOptions. It fetches the push token first, then
     * registers push notifications with the VKeyDelegate instance, passing null. Any exception is
     * logged at info level and not rethrown.
     */
    public final void registerGcmToken() {

        try {
            FeatureFlags2.fetchFcmToken(baseContext);
            VKeyDelegate.getInstance().registerPushNotification(null);
        } catch (Exception ex) {
            Logger.info("Exception in registerGCM e:::::::::%s", ex.toString());

        }
    }

    /**
     * With doClear true, resets a fixed set of navigation, payee, account and flow entries in the
     * app and feature caches to "", "false" or null. It also sets IS_KHT_PRELOGIN_APICALL to
     * "true". With doClear false it does nothing.
     */
    public final void clearCachedSessionData(boolean doClear) {
        if (doClear) {
            try {
                // A failure partway leaves the entries written before it reset and the rest
                // untouched, since one catch covers them all.
                MBApplication.getAppCache().put("IS_PACCOUNTLIST_DEVICE_BACK", "FALSE");
                MBApplication.getAppCache().put("PAYEE_FILTER", "");
                MBApplication.getAppCache().put("CARD_TYPE", "");
                MBApplication.getAppCache().put("globalPayees", "");
                MBApplication.getAppCache().put("shouldRefreshDashboardHome", "false");
                MBApplication.getAppCache().put("changeLimitUpdatedForBackScreen", null);
                MBApplication.getAppCache().put("fromAccDetailsPelvetia", "false");
                MBApplication.getAppCache().put("shouldCallElriNix", "false");
                MBApplication.getAppCache().put("shouldCallBranchesTab","false");
                MBApplication.getAppCache().put("Recent_Request_Date", "");
                MBApplication.getAppCache().put("setAllTabPayTransfer", "");

                MBApplication.getAppCache().put("setAllTabPayTransferExpanded", "");
                MBApplication.getAppCache().put("setAllTabPayTransferExpandedIndex", "");
                MBApplication.getAppCache().put("transferFromAccDetails", "");
                MBApplication.getAppCache().put("doNotCallAa", "");
                MBApplication.getAppCache().put("doNotCallBackBtnAA", "");
                MBApplication.getFeatureCache().put("KHT_BenefitFlow2", "");
                // The only entry here set to "true"; all the others are reset to an empty, false
                // or null state.
                MBApplication.getFeatureCache().put("IS_KHT_PRELOGIN_APICALL", "true");
                MBApplication.getAppCache().put("updateMobNoEstmt", "false");
                MBApplication.getAppCache().put("doNotCallAaComplete", "");
                MBApplication.getAppCache().put("doNotCallBackBtnAAFromBranch", "");
                MBApplication.getAppCache().put("doNotCallAaBackToHome", "");
                MBApplication.getAppCache().put("fingerPrintInitialState", "");
                MBApplication.getFeatureCache().put("SM_PROVISION_FLOW", "");
                MBApplication.getAppCache().put("isSMProvisionStarted", "");
                MBApplication.getAppCache().put("evravan_has_cdp", "");

                MBApplication.getAppCache().put("AccountType", "");

                MBApplication.getAppCache().put("MONTH", "");
                MBApplication.getAppCache().put("Transactions", "");
                MBApplication.getAppCache().put("ACCOUNT_DETAILS", "");
                MBApplication.getAppCache().put("AccountDetailsResponse", "");
                MBApplication.getAppCache().put("CONTACT_LIST", null);
                MBApplication.getAppCache().put("IS_FROM_WAITINGROOM", "false");

                MBApplication.getAppCache().put("dpsChilds", "");
                MBApplication.getAppCache().put("isFDMigrationEnabled", "");
                MBApplication.getAppCache().put("isDPSFullFeatureEnabled", "");
            } catch (Exception e) {
                Logger.debug("PreLogin invokeBraleRaScreen Error"+e.getMessage());
            }
        }
    }

    /**
     * Called once a pulled message has been accepted. It calls showNetworkError on the view unless
     * malware is active. Exceptions are logged and swallowed.
     */
    @Override
    public void onPulledMessageReady() {
        try {
            Logger.debug("invokeBraleRaScreen ->Start");
            if (!MalwareDetection.Companion.getInstance().hasActiveThreat()) {
                getView().showNetworkError();
            }
        } catch (Exception e) {
            Logger.debug("PreLogin invokeBraleRaScreen Error"+e.getMessage());
        }

    }

    /**
     * Clears the V-Key data after status 40207 and restarts the vTap setup.
     */
    public void clearVKeyDataForError() {
        // Keeps the status description from before the clear, removes all tokens, deletes the
        // delegate's data and resets the delegate. It then appends a marker to the description and
        // restarts through navigateToLogin. vTapRetryCount is not reset here, so the next
        // non-success result ends in handleVTapSetupFailure.
        try {
            String statusDescription = MelvaVoModel.getInstance().getVtapStatusDescription();
            this.vKeyDelegate.removeAllTokens2();
            // The result of deleteData is only logged and reported; the method continues either
            // way.
            boolean deleted = this.vKeyDelegate.deleteData();
            Logger.debug("clearingVkeyDataForError deleted" + deleted);
            Logger.error(new ApplicationException("clearingVkeyDataForError deleted" + deleted));
            try {
                // The reset has its own try block, so a failure there still lets the description
                // update and the restart run.
                VKeyDelegate vKeyDelegate = this.vKeyDelegate;
                if (vKeyDelegate != null) {
                    vKeyDelegate.reset();
                }
            } catch (Exception e) {
                Logger.info("abcException ==>%s", e.getMessage() + "<===");
            }
            // Appended to the description read before the clear, so earlier status text is kept.
            String updatedDescription = statusDescription + ":40207 error clear api called";
            MelvaVoModel.getInstance().setVtapStatusDescription(updatedDescription);
            // Queries the status again; with the counter already at 1, only a 40200 result avoids
            // the failure path.
            navigateToLogin();
        } catch (Exception e) {
            Logger.debug("Exception in Prelogin clearingVkeyDataForError" + e.getMessage());
        }
    }

}
