/*
 * Bridges a funds screen to analytics, navigation and network calls. openFlow, updateValue and
 * handleRequest send tracking events, and navigateTo turns a command string into a dashboard,
 * holdings, pre-login or talk-to-us intent. invokeAction unpacks a positional parameter array and
 * starts one of three request paths on a new FundsCallback. Each path reads the reply body on the
 * network IO executor, then checks it on the main thread for the sunset error, two-factor,
 * session-expired and auth-method cases. The callback then hands the ActionHandler an array of
 * context, payload, request params and headers. gson and executors are used without null checks
 * inside FundsCallback, so they must be injected before any request runs.
 */
package app.alert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import helpers.Preconditions;
import common.RequestMapper;
import common.StringUtils;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.SpeakToUsItem;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation;
import com.lorsatix.sg.syviro.ui.dashboard.path.sail.assurance.question.TalkToUsActivity;
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab;
import com.lorsatix.sg.syviro.ui.fundsonmobile.FundsResponse;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginActivity;
import com.lorsatix.sg.syviro.ui.userelevation.twofa.TwoFAElevationFragment;
import com.lorsatix.sg.syviro.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import analytics.AnalyticsTracker;

import app.analytics4.AdobeEvent;
import app.api3.WealthRepository;
import app.bootstrap.AppContract;
import app.evlevia.bridge.EVLEVIACallback;
import app.service.AppExecutors;
import app.service.ServiceRequest;
import app.settings3.SettingsStore;
import app.support.AlertDialogs;
import app.support.FeatureFlags2;

import dispatch.ActionHandler;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Hashtable;

import logging.Logger;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import concurrent.RunnableWrapper;

/**
 * Presenter behind EVLEVIACallback. It tags analytics, routes navigation commands to dashboard,
 * logout or talk-to-us screens, and runs funds service calls.
 */
public
class FundsPresenter extends AppBasePresenter < Object > implements EVLEVIACallback {

    /**
     * Supplies the three observables that FundsCallback subscribes to: invokeService for map
     * requests, invokeEapiService for service-id requests, and fetchFundInsights for the insights
     * half of the zipped call.
     */
    public WealthRepository apiService;

    /**
     * Read only by FundsCallback.getUnmaskAccounts, which stores the unmasked account data in its
     * app params.
     */
    public AppContract sessionStore;
    /**
     * Parses every reply inside FundsCallback; navigateTo is the only place that falls back to a
     * fresh Gson when this is null.
     */
    public Gson gson;
    /**
     * Provides the network IO executor, which reads bodies off the subscribing thread, and the
     * main-thread executor, which runs the response checks that may show dialogs.
     */
    public AppExecutors executors;

    /**
     * Only apiService is set here; gson, sessionStore and executors are left to the injection call
     * below.
     */
    public FundsPresenter(WealthRepository apiService) {
        this.apiService = apiService;

        SettingsStore
                .getConfig()
                .inject(this);
    }

    /**
     * pageTitle is only logged; formName becomes the page name, subTaskName the form name and
     * googleCTrail the step detail. The page and service categories are fixed to the funds and
     * invest values, and b is passed straight to trackWithoutContext.
     */
    @Override
    public
    void openFlow(String pageTitle, String formName, String subTaskName, String googleCTrail, boolean b, String sessionIdentifier) {

        Logger.info("AA Tagging Params" + pageTitle + ":" + formName);

        AnalyticsTracker.TrackerBuilder builder =
                new AnalyticsTracker.TrackerBuilder()
                        .put("app.page.pageInfo.pageName", formName)
                        .put("app.page.category.pageType",
                                "forms - application - financial")
                        .put("app.page.category.subCategory1",
                                "invest")
                        .put("app.page.category.subCategory2",
                                "invest:funds")
                        .put("app.service.category.serviceType",
                                "deposits")
                        .put("app.service.category.primaryCategory",
                                "funds")
                        .put("app.service.serviceInfo.service",
                                "invest:funds")
                        .put("app.form.name",
                                subTaskName)
                        .put("app.form.stepDetail",
                                googleCTrail);

        // The transaction ID key is added only when a non-empty session identifier is given, so
        // events without one carry no transaction field at all.
        if (StringUtils.isNotEmpty(sessionIdentifier)) {
            builder.put("app.transaction.transactionID", sessionIdentifier);
        }

        AnalyticsTracker analyticsTracker = builder.build();
        analyticsTracker.trackWithoutContext(b);

        Logger.info("AA Tagging:" +  analyticsTracker.toString());
    }

    /**
     * Sends one button-click event under a fixed event name, with the button and screen names as
     * given.
     */
    @Override
    public
    void handleRequest(String buttonName, String screenName) {
        new AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", buttonName, screenName);
    }

    /**
     * Unlike openFlow, the single label fills the page name, form name and step detail; action is
     * only logged and the event is always tracked with false.
     */
    @Override
    public
    void updateValue(String action, String label) {

        Logger.info("AA Tagging Params" + action + ":" + label);

        AnalyticsTracker analyticsTracker = new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", label)
                .put("app.page.category.pageType",
                        "forms - application - financial")
                .put("app.page.category.subCategory1",
                        "invest")
                .put("app.page.category.subCategory2",
                        "invest:funds")
                .put("app.service.category.serviceType",
                        "deposits")
                .put("app.service.category.primaryCategory",
                        "funds")
                .put("app.service.serviceInfo.service",
                        "invest:funds")
                .put("app.form.name",
                        label)
                .put("app.form.stepDetail",
                        label)
                .build();
        analyticsTracker.trackWithoutContext(false);

        Logger.info("AA Tagging:" + analyticsTracker.toString());
    }

    /**
     * Commands are matched case-insensitively. GOTO_HOME and GOTO_INVEST share one branch, and
     * GOTO_HOLDINGS and LOGOUT have their own branches. Anything else is treated as a '#' deep
     * link, and an unknown command without a '#' starts nothing.
     */
    @Override
    public
    void navigateTo(String navigateTo, Activity context) {

        Logger.debug(" FOMEvents");
        if ("GOTO_HOME".equalsIgnoreCase(navigateTo)
                || "GOTO_INVEST".equalsIgnoreCase(navigateTo)) {

            // Default tab reference used for GOTO_INVEST when the stored tab value is empty.
            String currentTabRefVal = "1";

            MBApplication.getSettings()
                    .put("shouldRefreshDashboardHome", "true");

            // The call below is refreshDashboard(false, true), made after the home refresh flag is
            // stored as the string "true".
            final boolean refresh = true;
            refreshDashboard(!refresh, refresh);

            Intent iHome = new Intent(context, DashboardActivity.class);
            iHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // GOTO_HOME always opens tab 0. GOTO_INVEST reads the stored current_tab_ref_int, so a
            // stored "2" sends tab 2, and falls back to "1" when that text is empty.
            int curr_tab = 0;
            if (!"GOTO_HOME".equalsIgnoreCase(navigateTo)) {

                if(!StringUtils.isEmpty(String.valueOf(
                        MBApplication.getSettings()
                                .get("current_tab_ref_int")))) {
                        currentTabRefVal = String.valueOf(MBApplication.getSettings().get("current_tab_ref_int"));
                }

                // A non-numeric stored value makes parseInt throw NumberFormatException, and
                // nothing here catches it.
                curr_tab = Integer.parseInt(currentTabRefVal);
            }

            iHome.putExtra("str_bundle_is_from_insurance", "yes");
            iHome.putExtra("tab", curr_tab);
            context.startActivity(iHome);
        } else if (navigateTo.equalsIgnoreCase("GOTO_HOLDINGS")) {

                getMyAccounts();

                // The stored login response is passed on unchanged in the BUNDLE_LOGIN_RESPONSE
                // extra; casting a missing (null) entry still yields null.
                LoginResponse loginResponse = (LoginResponse) MBApplication.
                        getSettings().
                        get("appDataLoginResponse");

                Intent holdingsIntent = FeatureFlags2.buildDashboardIntent(context);
                holdingsIntent.putExtra("flow", 0);
                holdingsIntent.putExtra("expandDeposits", "");
                // Both the tab index and the tabType extra point at the INVEST tab, so the
                // dashboard gets the tab position and its enum together.
                holdingsIntent.putExtra("tab",
                        DashboardNavigation.INSTANCE.getTabPosition(DashboardTab.INVEST));

                holdingsIntent.putExtra("tabType",
                        DashboardTab.INVEST);
                holdingsIntent.putExtra("BUNDLE_LOGIN_RESPONSE", loginResponse);
                context.startActivity(holdingsIntent);
        } else if (navigateTo.equalsIgnoreCase("LOGOUT")) {

                // The splash flag is reset before the logout event is tracked. The pre-login
                // screen then starts with NEW_TASK and CLEAR_TOP so it replaces the current stack.
                MBApplication.getSettings().put("isSplashed", "false");
                trackAdobeEvent(AdobeEvent.loginEvent("myapp.Logout", ""));

                Intent preLoginIntent = PreLoginActivity.getCallingIntent(context);
                preLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(preLoginIntent);
        } else {

                // Expected form is TALK_TO_US#<json>. Only parts 0 and 1 are read, and a string
                // that splits into fewer than two parts does nothing.
                String[] deepLink = navigateTo.split("#");
                // Deeplink For Speak To US
                if (deepLink.length >= 2) {

                    String link = deepLink[0];
                    if (link.equalsIgnoreCase("TALK_TO_US")) {

                        // Prefers the injected Gson so parsing settings match the rest of the
                        // presenter, and uses a default instance otherwise.
                        Gson gson = new Gson();
                        if (this.gson != null) {
                            gson = this.gson;
                        }

                        SpeakToUsItem speakToUsItem = gson.fromJson(deepLink[1],
                                SpeakToUsItem.class);
                        Intent intent = TalkToUsActivity.getCallingIntent(context, speakToUsItem);
                        context.startActivity(intent);
                    }
                }
        }
    }

    /**
     * Positional contract: [0] request params Hashtable, [1] service name, [2] ActionHandler, [3]
     * header Hashtable holding the Context under "context", and [4] an optional Boolean eAPI flag.
     * Results arrive later through the ActionHandler; the returned array is always empty.
     */
    @Override
    public Object[] invokeAction(String endpoint, Object[] parameters) {

        Hashtable headerMap = (Hashtable) parameters[3];
        final Context context = (Context) headerMap.get("context");
        String serviceName = (String) parameters[1];
        Hashtable requestParams = (Hashtable) parameters[0];
        ActionHandler actionHandler = (ActionHandler) parameters[2];

        // Starts from the caller's params, then adds the keys RequestMapper derives from the
        // service name; on a duplicate key the mapped value wins because it is put last.
        HashMap<String, String> q = new HashMap<>();

        q.putAll(requestParams);

        //Key Mapping
        q.putAll(RequestMapper.toParams(new ServiceRequest() {
            public String setServiceID() {
                return serviceName;
            }
        }));

        Logger.debug(" invokeService  Test Parameter requestMap" + q);
        // The callback's serviceName field gets the endpoint, not parameters[1]; the service name
        // reaches the network only through q or requestByServiceId.
        FundsCallback callback = new FundsCallback(context,
                endpoint,
                requestParams,
                headerMap,
                actionHandler);

        String serviceId = null;
        boolean isEapi = false;
        // A short array, a null or a non-Boolean in slot 4 throws here and is caught, leaving
        // isEapi false so the map path is used.
        try {
            isEapi = (Boolean) parameters[4];
        } catch (Exception e) {
            Logger.error("Not kong eAPI" + e);
        }

        // A non-empty serviceId header wins over the eAPI flag. It is copied into requestParams,
        // which then serves as the headers argument of the zipped top-funds-plus-insights call.
        if (StringUtils.isNotEmpty(serviceId = (String) headerMap.get("serviceId"))) {

            requestParams.put("serviceId", serviceId);

            callback.requestWithInsights(serviceId, requestParams, q);
        }
        else if(isEapi) {
            // requestParams is passed as the headers argument of the eAPI call.
            callback.requestByServiceId(serviceName, requestParams);
        }
        else {
            callback.requestByMap(q);
        }

        return new Object[0];
    }

    /**
     * As an inner class it shares the presenter's apiService, gson, executors and sessionStore,
     * and one instance serves one request. Every outcome that reaches the handler carries context,
     * payload, the original requestParams and headers, with a trailing true added only on the eAPI
     * and merged paths when the reply passes isResponseValid.
     */
    public class FundsCallback implements ElevationCallback {

        /**
         * Instantiates a new callback.
         *
         * @param context           the context
         * @param serviceName       the service name
         * @param request           the request
         * @param httpRequestHeader the http request header
         * @param callback          the callback
         */
        public FundsCallback(final Context context,
                             final String serviceName,
                             final Hashtable request,
                             final Hashtable httpRequestHeader,
                             final ActionHandler callback) {
            this.context = context;
            this.serviceName = serviceName;
            this.requestParams = request;
            this.headers = httpRequestHeader;
            this.callback = callback;
        }

        /**
         * The context.
         */
        public final Context context;
        /**
         * The service name.
         */
        public final String serviceName;
        /**
         * The request parameters.
         */
        public Hashtable requestParams;

        /**
         * The header map.
         */
        public Hashtable headers;
        /**
         * The callback.
         */
        public ActionHandler callback;

        /**
         * Set by showTwoFaDialog; null until a two-factor status code has been seen.
         */
        public TwoFAElevationFragment fragment;

        /**
         * Has no body. After it runs, isResponseValid returns false and the text handlers still
         * pass the raw reply to the ActionHandler through their invalid branch.
         */
        public final void onAuthMethodRequired(final BaseResponse baseResponse) {
        }


        /**
         * Requires the context to be a FragmentActivity. Setting FundsResponse as the target class
         * matches the FundsResponse casts in both elevation success methods, and this callback is
         * passed so those methods receive the result. The dialog is tagged with the activity's
         * simple class name.
         */
        private void showTwoFaDialog(final BaseResponse response) {
            final FragmentActivity fragmentActivity = (FragmentActivity) context;
            ElevationResponse elevationResponse = gson.fromJson(response.getElevationResponse(),
                    ElevationResponse.class);
            elevationResponse.setaClass(FundsResponse.class);

            fragment = TwoFAElevationFragment.createForCallback(elevationResponse,
                    null,
                    this);

            if (fragment != null) {
                fragment.show(fragmentActivity.getSupportFragmentManager(), context.getClass()
                        .getSimpleName());
            }
        }


        /**
         * Any exception from the account update or the store write is reported and swallowed, so
         * elevation flow continues.
         */
        @Override
        public void getUnmaskAccounts(Object data) {
            try {

                FeatureFlags2.updateLoginAccounts(data);
                sessionStore.getAppParams().put("unmasked_accouns", data);

            } catch (Exception ex) {

                Logger.report(new ApplicationException(ex.getMessage()));
            }


        }


        @Override
        public void updateCachedRequestOnEAPISuccess(Object response) {
            ElevationCallback.super.updateCachedRequestOnEAPISuccess(response);
        }

        @Override
        public
        void onElevationSuccessPrePocessor(BaseResponse response) {
            ElevationCallback.super.onElevationSuccessPrePocessor(response);
        }

        /**
         * Only logs; the ActionHandler is not called, so a failed elevation leaves the original
         * request without a result.
         */
        @Override
        public void onElevationFailed(Object data) {

            Logger.debug("onElevationFailed response :: ");

            if (data instanceof String) {
                Logger.debug(data.toString());
            }
        }

        @Override
        public void handleMelvaVoProcessing(Object baseResponse, Class aClass) {
            ElevationCallback.super.handleMelvaVoProcessing(baseResponse, aClass);
        }

        /**
         * A non-FundsResponse argument fails the cast with ClassCastException; null data skips the
         * handler entirely.
         */
        @Override
        public <E extends BaseResponse> void onEapiElevationSuccess(E data) {

            Logger.debug(" onElevationSuccess response :: ");

            if (data != null) {
                final FundsResponse response = (FundsResponse) data;

                Logger.debug(" onElevationSuccess" + data.toString());
                callback.handle(context,
                        new Object[]{context,
                                response.getData(),
                                requestParams,
                                headers});
            }
        }


        /**
         * Same handling as onEapiElevationSuccess: the response's data payload, not the whole
         * response, is passed on without the trailing true.
         */
        @Override
        public <E extends BaseResponse> void onElevationSuccess(E data) {

            Logger.debug(" onElevationSuccess response :: ");

            if (data != null) {
                final FundsResponse response = (FundsResponse) data;

                Logger.debug(" onElevationSuccess" + data.toString());
                callback.handle(context,
                        new Object[]{context,
                                response.getData(),
                                requestParams,
                                headers});
            }
        }

        /**
         * Does nothing unless the context is an Activity. It opens tab 0 with NEW_TASK and
         * CLEAR_TOP, stores the refresh flag as Boolean false (navigateTo stores the string
         * "true"), then finishes the current activity. Any failure is only logged.
         */
        public void returnToDashboard() {

            try {
                Intent intent;
                if (context instanceof Activity) {

                    intent = FeatureFlags2.buildDashboardIntent((Activity) context);
                    intent.putExtra("tab", 0);
                    intent.putExtra("flow", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MBApplication.getSettings().put("shouldRefreshDashboardHome", false);
                    ((Activity) context).startActivity(intent);
                    ((Activity) context).finish();

                }
            } catch (Exception ex) {
                Logger.logException(ex);

            }
        }

        /**
         * Success goes through dispatchBodyToWorker, processBodyAsync and processResponseText, so
         * valid replies carry the trailing true; errors go to handleNetworkError.
         */
        public void requestByServiceId(final String serviceName, final Hashtable headers) {
            apiService.invokeEapiService(serviceName, headers)
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(final ResponseBody responseBody) throws Exception {
                            dispatchBodyToWorker(responseBody);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(final Throwable throwable) throws Exception {
                            handleNetworkError(throwable);
                        }
                    });
        }

        /**
         * Success goes through processBodyInBackground, processBody and handleSuccessText, so this
         * path never adds the trailing true; errors go to handleRequestError.
         */
        public void requestByMap(HashMap < String, String > q) {
            apiService.invokeService(q)
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody body) throws Exception {
                            processBodyInBackground(body);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleRequestError(throwable);
                        }
                    });
        }

        /**
         * Moves the blocking body read off the subscriber's thread onto the network IO executor;
         * processBodyAsync later hops back to the main thread.
         */
        public final void dispatchBodyToWorker(final ResponseBody responseBody) throws Exception {
            executors.getNetworkIO()
                    .execute(new RunnableWrapper(new Runnable() {
                        @Override
                        public void run() {
                            processBodyAsync(responseBody);
                        }
                    }));
        }

        /**
         * The Throwable itself is the payload, so handlers must check whether slot 1 is a String
         * or a Throwable.
         */
        public final void handleNetworkError(final Throwable throwable) throws Exception {
            Logger.error(throwable.getMessage());
            try {
                callback.handle(context, new Object[] {
                        context, throwable, requestParams, headers
                });
            } catch (Exception e) {
                Logger.error("Failed in BaseThrowable in FundsOnMobilePresenter " + new ApplicationException(e).getMessage());
            }
        }

        /**
         * zip waits for both calls. If either fails, onErrorReturn hands a RetrofitException to
         * recoverFromError and any other error to handleRequestError, and the other result is
         * discarded. All results reach the handler from inside mergeResponses, recoverFromError or
         * handleRequestError.
         */
        public void requestWithInsights(final String serviceName, final Hashtable headers, final HashMap < String, String > q) {
            // mergeResponses runs inside the zip function, so the handler is reached from there;
            // the zipped body itself is dropped by the bare subscribe below.
            Flowable.zip(apiService.invokeService(q), apiService.fetchFundInsights(serviceName, headers), new BiFunction<ResponseBody, ResponseBody, ResponseBody>() {
                @Override
                public ResponseBody apply(ResponseBody top, ResponseBody insights) throws Exception {
                    return mergeResponses(top, insights);
                }
            }).onErrorReturn(new Function < Throwable, ResponseBody > () {
                public ResponseBody apply(Throwable throwable) throws Exception {
                    if (!(throwable instanceof RetrofitException)) {
                        handleRequestError(throwable);
                        // Returning an empty body turns the error into a normal item, so the bare
                        // subscribe() with no error consumer never receives an error.
                        return ResponseBody.create(null, "");
                    }
                    ResponseBody recovered = recoverFromError(throwable);
                    // recoverFromError can return null when the error body is missing or its cast
                    // fails, and RxJava rejects null items, so an empty body is used instead.
                    return recovered != null ? recovered : ResponseBody.create(null, "");
                }
            }).subscribe();
        }

        /**
         * Both bodies are fully read (and so closed) first. Merging needs both texts non-empty and
         * the insights reply valid; otherwise the raw top-funds text goes straight to the handler
         * on this thread, skipping the sunset and validity checks. Example: fundCategory
         * FOCUS_FUND yields the top-funds JSON plus
         * "investmentInsights":{"focusFunds":[...normalized items...]}. The returned topFunds body
         * is already consumed.
         */
        public final ResponseBody mergeResponses(final ResponseBody topFunds, final ResponseBody fundInsights) throws Exception {
            String response1Str = readBodyAsString(topFunds);
            String response2Str = readBodyAsString(fundInsights);
            // Gson returns null for empty text; the two emptiness checks run before isValid, so
            // that null is never dereferenced.
            BaseResponse baseResponse2 = gson.fromJson(response2Str, BaseResponse.class);
            if (StringUtils.isNotEmpty(response1Str) && StringUtils.isNotEmpty(response2Str) && baseResponse2.isValid()) {
                JSONObject jsonResponse1 = new JSONObject(response1Str);
                JSONObject jsonResponse2 = new JSONObject(response2Str);
                if (jsonResponse2.has("fundInsights")) {
                    normalizeFundInsights(jsonResponse2);
                }
                JSONObject investmentInsights = new JSONObject();
                // Without both keys, the top-funds JSON is forwarded unchanged. An unknown
                // category maps to "", so its insights land under an empty key.
                if (jsonResponse2.has("fundCategory") && jsonResponse2.has("fundInsights")) {
                    investmentInsights.put(mapFundCategory(jsonResponse2.getString("fundCategory")), jsonResponse2.getJSONArray("fundInsights"));
                    jsonResponse1.put("investmentInsights", investmentInsights);
                }
                // The merged text goes through the network IO executor and then postResponseText
                // to the main thread, where handleResponseText checks it.
                final String merged = jsonResponse1.toString();
                executors.getNetworkIO()
                        .execute(new RunnableWrapper(new Runnable() {
                            @Override
                            public void run() {
                                postResponseText(merged);
                            }
                        }));
            } else {
                try {
                    callback.handle(context, new Object[] {
                            context, response1Str, requestParams, headers
                    });
                } catch (Exception e) {
                    Logger.error("invokeService  Test Parameter requestMap Exception " + e);
                }
            }
            return topFunds;
        }

        /**
         * The error body text, or "" when there is none, is sent to the handler. The returned body
         * has already been read by string(); any failure is only logged.
         */
        public final ResponseBody recoverFromError(final Throwable throwable) throws Exception {
            ResponseBody responseBody = null;
            try {
                RetrofitException retrofitException = (RetrofitException) throwable;
                responseBody = retrofitException.getResponse().errorBody();
                Logger.error(throwable.getMessage());
                String serializable = (responseBody != null) ? responseBody.string() : "";
                callback.handle(context, new Object[] {
                        context, serializable, requestParams, headers
                });
            } catch (Exception e) {
                Logger.error("Failed in BaseThrowable in FundsOnMobilePresenter " + new ApplicationException(e).getMessage());
            }
            return responseBody;
        }

        /**
         * Hands the body to the network IO executor so processBody can read it off the
         * subscriber's thread.
         */
        public final void processBodyInBackground(final ResponseBody body) throws Exception {
            executors.getNetworkIO()
                    .execute(new RunnableWrapper(new Runnable() {
                        @Override
                        public void run() {
                            processBody(body);
                        }
                    }));
        }

        /**
         * Same delivery as handleNetworkError: the Throwable is the payload in slot 1.
         */
        public final void handleRequestError(final Throwable throwable) throws Exception {
            Logger.error(throwable.getMessage());
            try {
                callback.handle(context, new Object[] {
                        context, throwable, requestParams, headers
                });
            } catch (Exception e) {
                Logger.error("Failed in BaseThrowable in FundsOnMobilePresenter " + new ApplicationException(e).getMessage());
            }
        }

        /**
         * A failed read yields "", which passes the sunset check, fails validation and reaches the
         * handler as an empty string payload.
         */
        public final void processBody(final ResponseBody responseBody) {
            try {
                final String response = readBodyAsString(responseBody);
                executors.getMainThread()
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                handleSuccessText(response);
                            }
                        });
            } catch (Exception e) {
                Logger.error("invokeService  Test Parameter requestMap Exception " + e);
            }
        }

        /**
         * Same as processBody but ends in processResponseText, which can add the trailing true.
         */
        public final void processBodyAsync(final ResponseBody responseBody) {
            try {
                final String response = readBodyAsString(responseBody);
                executors.getMainThread()
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                processResponseText(response);
                            }
                        });
            } catch (Exception e) {
                Logger.error("invokeService  Test Parameter requestMap Exception " + e);
            }
        }

        /**
         * Reads the whole body line by line; returns an empty string for a null body or on a read error.
         */
        public final String readBodyAsString(ResponseBody responseBody) {
            // Lines are joined with no separators, so "{\n\"a\":1\n}" becomes "{\"a\":1}", which
            // is harmless for JSON. The reader uses the platform default charset, and the body is
            // closed in finally on both the success and the IOException path.
            Logger.debug(" networkIO thread start " + new Object[0]);
            if (responseBody != null) {
                InputStream inputStream = responseBody.byteStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }
                    Logger.debug("BCR:BUFFER :" + buffer.toString() + new Object[0]);
                    return buffer.toString();
                } catch (IOException e) {
                    Logger.error(e.getMessage());
                    return "";
                } finally {
                    responseBody.close();
                }
            }
            return "";
        }

        /**
         * Business logic to handle the response body.
         */
        public final void processResponseText(String buffer) {
            // The sunset check runs first; when it shows its alert, the handler receives nothing
            // for this reply.
            if (handleSunsetError(buffer)) {
                return;
            }
            // Valid replies get a five-element array ending in true, and all others get four
            // elements; only the invalid branch guards the handler call with try/catch.
            if (isResponseValid(buffer)) {
                Logger.debug("invokeService  Test Parameter requestMap success" + buffer);
                callback.handle(context,
                        new Object[]{context,
                                buffer,
                                requestParams,
                                headers,
                                true});
            } else {
                try {
                    callback.handle(context,
                            new Object[]{context,
                                    buffer,
                                    requestParams,
                                    headers});
                } catch (Exception e) {
                    Logger.error("Failed in BaseThrowable in FundsOnMobilePresenter " + new ApplicationException(e).getMessage());
                }
            }
        }

        /**
         * Both branches send the same four-element array, so on the map path the handler cannot
         * tell a valid reply from an invalid one by the payload.
         */
        public final void handleSuccessText(String buffer) {
            if (handleSunsetError(buffer)) {
                return;
            }
            if (isResponseValid(buffer)) {
                Logger.debug("invokeService  Test Parameter requestMap success" + buffer);
                callback.handle(context,
                        new Object[]{context,
                                buffer,
                                requestParams,
                                headers});

            } else {
                try {
                    callback.handle(context,
                            new Object[]{context,
                                    buffer,
                                    requestParams,
                                    headers});
                } catch (Exception e) {
                    Logger.error("Failed in BaseThrowable in FundsOnMobilePresenter " + new ApplicationException(e).getMessage());
                }
            }
        }

        /**
         * Hops to the main thread because handleResponseText may show dialogs.
         */
        public final void postResponseText(final String response) {
            try {
                executors.getMainThread()
                        .execute(new Runnable() {
                            @Override
                            public void run() {
                                handleResponseText(response);
                            }
                        });
            } catch (Exception e) {
                Logger.error("invokeService  Test Parameter requestMap Exception " + e);
            }
        }

        /**
         * Same rules as processResponseText: the sunset check first, then five elements with true
         * when valid, four otherwise.
         */
        public final void handleResponseText(String buffer) {
            if (handleSunsetError(buffer)) {
                return;
            }
            if (isResponseValid(buffer)) {
                Logger.debug("invokeService  Test Parameter requestMap success" + buffer);
                callback.handle(context,
                        new Object[]{context,
                                buffer,
                                requestParams,
                                headers,
                                true});
            } else {
                try {
                    callback.handle(context,
                            new Object[]{context,
                                    buffer,
                                    requestParams,
                                    headers});
                } catch (Exception e) {
                    Logger.error("Failed in BaseThrowable in FundsOnMobilePresenter " + new ApplicationException(e).getMessage());
                }
            }
        }

        /**
         * Returns true only after showing the sunset alert, which happens when the reply is
         * invalid and its status code matches the sunset constant. The message is the server's
         * status text (or "") followed by the localized sunset message. OK leads to
         * onSunsetConfirmed and then returnToDashboard.
         */
        public final boolean handleSunsetError(String buffer) {
            if (TextUtils.isEmpty(buffer)) {
                return false;
            }
            // Empty text is screened above because Gson would return null for it.
            BaseResponse errorResponse = gson.fromJson(buffer, BaseResponse.class);
            // A non-empty code field overrides statusCode, so both reply shapes are compared the
            // same way.
            if (errorResponse.getCode() != null && StringUtils.isNotEmpty(errorResponse.getCode())) {
                errorResponse.setStatusCode(errorResponse.getCode());
            }
            if (!errorResponse.isValid() && errorResponse.getStatusCode() != null && errorResponse.getStatusCode()
                    .equalsIgnoreCase(Constants.AU_SUNSET_ERROR_CODE)) {
                String responseMessage = StringUtils.isNotEmpty(errorResponse.getStatusMsg()) ? errorResponse.getStatusMsg() : "";
                AlertDialogs.showAuSunsetAlertWithLinks(context,
                        context.getString(com.lorsatix.sg.funds.R.string.str_au_sunset_error_title),
                        responseMessage + context.getString(com.lorsatix.sg.funds.R.string.str_au_sunset_error_message),
                        context.getString(com.lorsatix.sg.dbsmbanking.R.string.ok),
                        () -> onSunsetConfirmed());
                return true;
            }
            return false;
        }

        public final void onSunsetConfirmed() {
            returnToDashboard();
        }

        /**
         * Returns true for valid replies and also for invalid ones whose status code matches none
         * of the cases below. It returns false, with a side effect, when an auth method is present
         * (empty hook), when the status code is empty (UNKNOWN alert), for the two-factor code
         * (dialog) and for the session-expired code (alert).
         */
        public final boolean isResponseValid(String buffer) throws JsonSyntaxException {
            if (TextUtils.isEmpty(buffer)) {
                return false;
            }
            BaseResponse baseResponse = gson.fromJson(buffer, BaseResponse.class);

            // Same code-to-statusCode copy as handleSunsetError; the parsed object is fresh here,
            // so the copy must be repeated.
            if (baseResponse.getCode() != null && StringUtils.isNotEmpty(baseResponse.getCode())) {
                baseResponse.setStatusCode(baseResponse.getCode());
            }

            if (!baseResponse.isValid()) {

                if (baseResponse.getAuthMethod() != null && !StringUtils.isEmpty(baseResponse.getAuthMethod())) {
                    onAuthMethodRequired(baseResponse);

                    return false;
                } else if (TextUtils.isEmpty(baseResponse.getStatusCode())) {
                    AlertHelper.getInstance(context)
                            .showErrorAlert(baseResponse, "UNKNOWN", null);
                    return false;
                } else if (baseResponse.getStatusCode() != null) {

                    if (baseResponse.getStatusCode()
                            .equalsIgnoreCase("dbs.error.mb.common.requires.2fa")) {
                        showTwoFaDialog(baseResponse);
                        return false;
                    } else if (baseResponse.getStatusCode()
                            .equalsIgnoreCase("dbs.error.mb.common.session.expired")) {
                        showSessionExpired(baseResponse);
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * The alert appears only when the context is an Activity that is not finishing; otherwise
         * nothing is shown. The default message is kept only when response is null.
         */
        public final void showSessionExpired(final BaseResponse response) {
            String message = "Unknown error  occurred!";
            if (response != null) {
                Preconditions.check(response.getStatusMsg());
                message = response.getStatusMsg();
            } else {
                Preconditions.check("Unknown error  occurred!");
            }
            if (context != null && context instanceof Activity) {
                Activity activity = (Activity) context;

                Logger.debug("Activity Name" + activity.getLocalClassName());
                if (!activity.isFinishing()) {
                    AlertHelper.getInstance(context).showResponseAlert(response, message);
                }
            }

        }

        /**
         * Turns the insights category into the key used inside investmentInsights, for example
         * REDEEM_FUND becomes redeemedFunds. Unmatched values return "".
         */
        public final String mapFundCategory(String fundCategory) {
            String category = "";
            switch (fundCategory) {
                case "TOP_FUND":
                    category = "funds";
                    break;
                case "FOCUS_FUND":
                    category = "focusFunds";
                    break;
                case "PURCHASE_FUND":
                    category = "purchasedFunds";
                    break;
                case "REDEEM_FUND":
                    category = "redeemedFunds";
                    break;
            }
            return category;
        }

        /**
         * Edits each insight object in place, so the caller's jsonResponse2 already holds the
         * changes. A JSONException ends the loop and leaves earlier items converted and later ones
         * untouched.
         */
        public final void normalizeFundInsights(JSONObject jsonObject2) {
            JSONObject fundObject = null;
            try {
                JSONArray investmentInsightsObjects = jsonObject2.optJSONArray("fundInsights");
                for (int i = 0; i < investmentInsightsObjects.length(); i++) {
                    fundObject = investmentInsightsObjects.getJSONObject(i);
                    // Numbers become strings of their int value: rank 3 becomes "3",
                    // indicativePrice 12.85 becomes "12", and a missing field becomes "0". Missing
                    // booleans below become "false".
                    replaceJsonValue(fundObject, "rank", fundObject.optInt("rank") + "");
                    replaceJsonValue(fundObject, "previousRank", fundObject.optInt("previousRank") + "");
                    replaceJsonValue(fundObject, "ratingPublic", fundObject.optInt("ratingPublic") + "");
                    replaceJsonValue(fundObject, "ratingStaff", fundObject.optInt("ratingStaff") + "");
                    replaceJsonValue(fundObject, "indicativePrice", fundObject.optInt("indicativePrice") + "");
                    replaceJsonValue(fundObject, "accreditedInvestor", fundObject.optBoolean("accreditedInvestor") + "");
                    replaceJsonValue(fundObject, "newFund", fundObject.optBoolean("newFund") + "");
                    replaceJsonValue(fundObject, "focusFund", fundObject.optBoolean("focusFund") + "");
                    wrapStringArrayParams(fundObject, "localISIN");
                    addActionItems(fundObject);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Whatever the key held before, it ends up holding the given string.
         */
        public final void replaceJsonValue(JSONObject fundObject, String key, String modifiedValue) {
            try {
                fundObject.remove(key);
                fundObject.put(key, modifiedValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Turns a string array into an array of single-key objects, so ["A","B"] becomes
         * [{"param":"A"},{"param":"B"}]. A missing or non-array value is left as it is.
         */
        public final void wrapStringArrayParams(JSONObject fundObject, String key) {
            try {
                JSONArray param = fundObject.optJSONArray(key);
                if (param == null) {
                    return;
                }

                JSONArray modifiedArr = new JSONArray();
                for (int arrIndex = 0; arrIndex < param.length(); arrIndex++) {
                    String param1 = param.optString(arrIndex);
                    JSONObject modifiedParam = new JSONObject();
                    modifiedParam.put("param", param1);
                    modifiedArr.put(modifiedParam);
                }
                fundObject.remove(key);
                fundObject.put(key, modifiedArr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Replaces any existing actionItems with the same two fixed entries, Fund Details and
         * Purchase Fund, in that order.
         */
        public final void addActionItems(JSONObject object) {
            try {
                JSONArray array = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("actionItem", "Fund Details");
                array.put(jsonObject1);
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("actionItem", "Purchase Fund");
                array.put(jsonObject2);
                object.put("actionItems", array);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

}
