/*
 * Runs the personalised login screen: it checks a typed user name and PIN, authenticates the
 * registered device through authenticateBiometric, and on success passes the same LoginRequest,
 * now with serviceID "Login", to the inherited loginWithRequest. Fingerprint results go instead
 * through loginWithFingerprintPin to the flash login, whose success hands over to the inherited
 * fetchFeatureFlags. It also obtains pre-login tokens, retrying once on INVALID_RANDOM, and
 * deregisters the device. Each request is kept with addDisposable and reports back through
 * PersonalizedLoginView callbacks, while flags such as isNormalLoginFlow, PAYLAY_TO_DIGI and
 * isDeviceFingerPrintEnabled are shared with other code through the MBApplication.getAppData()
 * map.
 */
package app.di.factory;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.StringUtils;
import common.TokenStore;

import app.login.melvavo.MelvaVoUpliftPresenter;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.RetrofitException;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateRequest;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.request.FlashLoginRequest;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.DigiBiometricAuthentication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.prelogin.model.SysGenMBRequest;
import com.lorsatix.sg.syviro.ui.login.personalizedlogin.PersonalizedLoginActivity;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;
import com.lorsatix.sg.syviro.utils.Constants;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.support.ErrorMessageResolver;

import app.notice.HeaderUtils;

import app.notice.StringUtils2;

import resources.StringRes;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.info.AppInfo;

import logging.Logger;

import app.deeplink3.InteroperabilityManager;
import app.deeplink3.TokenEncoder;

import api.model.SplashOffloadCallback;

import app.support.FeatureFlags2;

import app.syviro.util.SplashResponseHelper;

import cp0.MelvaVoUtil;

public class PersonalizedLoginPresenterImpl
        extends MelvaVoUpliftPresenter<PersonalizedLoginView>
        implements PersonalizedLoginPresenter<PersonalizedLoginView>, SplashOffloadCallback
{
    /**
     * Header names under which loginWithPersonalisation sends the device sysgen id and the
     * eligibility id; they are mutable statics, so a change affects every instance.
     */
    public static String personalisationDeviceIdKey = "personalisationDeviceId";
    public static String eligibilityIdKey = "eligibilityId";
    /**
     * Shows the error for a biometric authentication response whose code is "401", in place of the
     * normal response handling.
     */
    public ErrorMessageResolver unauthorizedHandler;
    /**
     * Gates the single automatic retry of the pre-login token call: handlePreLoginTokenExceptions
     * clears it before retrying, and a successful token response sets it back to true, so each
     * successful round allows one more retry.
     */
    public boolean retryPreLoginAllowed = true;
    /**
     * The exact length isEncryptedPinValid demands: a value of 255 or 257 characters fails.
     */
    public final int encryptedPinLength = 256;
    public final PersonalisationDevice deviceUtils = new PersonalisationDevice();
    /**
     * Holds an optional pending order. loginWithFingerprintPin adds it to one flash login and then
     * clears its pending and mode flags.
     */
    public final LoginOrderHelper loginOrderHelper = new LoginOrderHelper();

    public PersonalizedLoginPresenterImpl(Gson gson, ApiDelegate delegate)
    {
        super(gson, delegate);

        Logger.d("PersonalizedLoginPresenter:: ");
    }

    /**
     * These overrides of inherited hooks forward to the matching view callback, some running the
     * base behaviour first or adding a log line.
     */
    @Override
    public void showActivateToken(OnboardingInfo onboardingInfo)
    {
        getView().onOnboardingRequired(onboardingInfo);
    }

    @Override
    public void launchMelvaVoFlow()
    {
        getView().showLoginScreen();
    }

    /**
     * Starts customer verification with the given service indicator and passes the response back
     * to the view together with that same indicator, so the view can tell which flow the result
     * belongs to.
     */
    @Override
    public void requestRandomPreLogin(String serviceIndicator)
    {
        VerifyCustomerInitiateRequest request = new VerifyCustomerInitiateRequest();
        request.setServiceIndicator(serviceIndicator);
        addDisposable(
                baseRepository.initiateVerifyCustomer(request)
                        .subscribe(new BaseResponseConsumer<VerifyCustomerInitiateResponse>(true, getView())
                        {
                            @Override
                            public void process(@NonNull VerifyCustomerInitiateResponse response) throws Exception
                            {
                                Logger.d("getRandomPrelogin:: response %s", response.toString());
                                getView().onRandomPreLoginReceived(response, serviceIndicator);
                            }

                        }, new ErrorConsumer(getView())
                        {
                            @Override
                            public void failed(Throwable throwable) throws Exception
                            {
                                super.accept(throwable);
                                Logger.d("getRandom:: failed ");
                            }
                        })
        );
    }

    /**
     * Clears the personalisation for the id from deviceUtils. The success consumer and the error
     * consumer both call onPersonalisationCleared, so the screen drops its personalisation
     * whatever the server answers. Only a success records the DeregisterPersonalisation click.
     */
    @Override
    public void deregisterPersonalisation()
    {
        String deviceId = deviceUtils.getDeviceId();
        addDisposable(
                baseRepository.processRequestById(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView())
                        {
                            @Override
                            public void process(@NonNull BaseResponse response) throws Exception
                            {
                                getView().onPersonalisationCleared();
                                FeatureFlags2.trackGenericClick("DeregisterPersonalisation");
                            }

                        }, new ErrorConsumer(getView())
                        {
                            @Override
                            public void handleException(Throwable ex)
                            {
                                getView().onPersonalisationCleared();
                            }
                        })
        );
    }

    @Override
    public void showSecurityPrompt()
    {
        Logger.d("invokeSecurityPromptScreen:: start");
        getView().showSecurityPrompt();
        Logger.d("invokeSecurityPromptScreen:: end");
    }

    @Override
    public void showDashboard(LoginResponse response)
    {
        super.showDashboard(response);
        Logger.d("<PLPresenter> normalLoginSuccess");
        getView().onLoginSuccess(response);
    }

    /**
     * Applies a splash response through SplashResponseHelper. The view's applySplashSettings is
     * bound as a method reference at call time, or null is passed when no view is attached. Any
     * exception is logged and not rethrown.
     */
    @Override
    public void onSplashResponse(@NonNull SplashResponse response)
    {
        try {
            SplashResponseHelper.handleSplashResponse(
                    response,
                    preferenceInterface,
                    unsecurePreference,
                    getView() != null ? getView()::applySplashSettings : null
            );
        } catch (Exception ex) {
            Logger.i(ex, "Error in splashResponseSuccessCallback");
        }
    }

    @Override
    public void showUpdateContactInfoPrompt()
    {
        Logger.d("invokeUpdateContactInfoPrompt:: start");
        getView().showUpdateContactInfoPrompt();
        Logger.d("invokeUpdateContactInfoPrompt:: end");
    }

    /**
     * Runs the base failure tracking before telling the view. The error paths of startFlashLogin
     * and performDigiAuthenticate both end here.
     */
    @Override
    public void trackLoginFailure(Throwable ex)
    {
        super.trackLoginFailure(ex);
        Logger.d("<PLPresenter> normalLoginFailed");
        getView().onLoginFailed(ex);
    }

    /**
     * True only when app data holds "isJavaHsmGraceEnded" as a string that parses to true (a
     * missing key parses to false) and the PIN is non-empty with exactly encryptedPinLength
     * characters. For example, a 256-character value passes once the flag is "true".
     */
    @Override
    public boolean isEncryptedPinValid(String pin)
    {
        return Boolean.parseBoolean((String) MBApplication.getAppData().get("isJavaHsmGraceEnded")) &&
                StringUtils.isNotEmpty(pin) && pin.length() == encryptedPinLength;
    }

    @Override
    public void onGetRandomFailed(Throwable ex)
    {
        super.onGetRandomFailed(ex);
        Logger.d("<PLPresenter> getRandomFailed");
    }

    /**
     * Authenticates the device before the PIN login. The token id and session token are blanked
     * first so that no earlier session's values remain. The LoginRequest is tagged with the stored
     * authId and a service id, the standard headers are built from deviceId and dfpTid, and
     * customHeaders go alongside them. On success the same request object is relabelled "Login"
     * and passed on, so the caller's request is changed.
     */
    public void performDigiAuthenticate(String dfpTid, String deviceId, HashMap<String, String> customHeaders, LoginRequest loginReq)
    {
        TokenStore.getInstance().setTokenId("");
        TokenStore.getInstance().setSessionToken("");
        // The map is built for its actionId, which process reads later. Building it also resets
        // the one-shot PAYLAY_TO_DIGI flag, so each call here uses up that flag.
        Map<String, String> headers = this.buildAuthHeaders(loginReq);

        loginReq.setAuthId((String) MBApplication.getAppData().get("authId"));
        // When app data holds "isAuthServiceFlowEnabled" as "true", the id is oneFaLoginDigiAuth;
        // otherwise, including when the key is missing, it is digiAuthenticate.
        loginReq.serviceID = Boolean.parseBoolean((String) MBApplication.getAppData().get("isAuthServiceFlowEnabled"))
                ? "oneFaLoginDigiAuth"
                : "digiAuthenticate";

        Map<String, String> allHeaders = HeaderUtils.buildHeaders(deviceId, dfpTid);

        addDisposable(
                baseRepository.authenticateBiometric(allHeaders, customHeaders)
                        .subscribe(new BaseResponseConsumer<DigiBiometricAuthentication>(true, getView())
                        {
                            // A response with code "401", in any letter case, goes to
                            // unauthorizedHandler and is not passed on to the base consumer's
                            // handling.
                            @Override
                            public void accept(DigiBiometricAuthentication response)
                            {
                                if ("401".equalsIgnoreCase(response.code)) {
                                    unauthorizedHandler.showResponseError(response, getView());
                                } else {
                                    super.accept(response);
                                }
                            }

                            @Override
                            public void process(@NonNull DigiBiometricAuthentication response) throws Exception
                            {
                                Logger.d("====digiAuthenticate response =====" + response.toString());
                                // Replaces the blank token id that was set before the request.
                                TokenStore.getInstance().setTokenId(response.getTokenId());
                                // With isKonyCreateSessionEnabled on, the flag is forced to
                                // "true". Otherwise the server's value is kept, and "true" is used
                                // when that value is null or empty.
                                if (Boolean.parseBoolean(flagProvider.getFlagValue("isKonyCreateSessionEnabled"))) {
                                    MBApplication.getAppData().put("isFrServiceAvailble", "true");
                                } else {
                                    MBApplication.getAppData().put("isFrServiceAvailble",
                                            StringUtils2.isNullOrEmpty(response.getIsFrServiceAvailable()) ? "true" : response.getIsFrServiceAvailable());
                                }
                                // Only the AUTH_PWD_SYSGENID action, which buildAuthHeaders chose
                                // because PAYLAY_TO_DIGI was "true", also stores the encoded token
                                // id with InteroperabilityManager.
                                if (StringUtils.isNotEmpty(headers.get("actionId")) && headers.get("actionId").equals("AUTH_PWD_SYSGENID")) {
                                    InteroperabilityManager.getInstance().storeToken(TokenEncoder.encode(response.getTokenId()));
                                }
                                // Marks the session as not a normal login before the second step.
                                // The request then switches from the authentication service id to
                                // "Login" and continues through the inherited loginWithRequest.
                                MBApplication.getAppData().put("isNormalLoginFlow", "false");
                                loginReq.serviceID = "Login";
                                loginWithRequest(loginReq);
                            }

                        }, new ErrorConsumer(getView())
                        {
                            // There are three cases. A certificate pinning failure whose pinned
                            // certificate does not match is recorded and prompts an SSL update,
                            // and it is not counted as a login failure. A socket timeout shows the
                            // session-timeout text and is counted as a failure. Anything else gets
                            // the base handling and is counted as a failure. Progress is hidden in
                            // every case.
                            @Override
                            public void handleException(Throwable ex)
                            {
                                if (ex instanceof RetrofitException && ex.getCause() instanceof SSLPeerUnverifiedException && FeatureFlags2.isCertificatePinningFailure(ex) && !FeatureFlags2.isPinnedCertificateMatch(ex)) {
                                    FeatureFlags2.recordException(ex, "biometric authenticate");
                                    getView().showSSLUpdatePrompt();
                                } else if (ex instanceof RetrofitException && ex.getCause() instanceof SocketTimeoutException) {
                                    getView().showError(FrameworkApplication.instance.getString(StringRes.authentication_session_timeout_error));
                                    trackLoginFailure(ex);
                                    Logger.d("biometric authenticate:: failed ");
                                } else {
                                    super.handleException(ex);
                                    Logger.d("biometric authenticate:: failed ");
                                    trackLoginFailure(ex);
                                }
                                getView().hideProgress();
                            }
                        })
        );
    }

    @Override
    public void onSeamlessOptInComplete(LoginResponse response)
    {
        Logger.d("<PLPresenter> invokeKHTSetup");
        getView().onKhtSetupRequired(response);
    }

    /**
     * After the base step, reads the login response saved in app data under
     * "appDataLoginResponse", drops the customer info's provision token response, and hands the
     * response to the view as a successful login.
     */
    @Override
    public void invokeDashboard()
    {
        super.invokeDashboard();
        Logger.d("<LoginPresenter> invokeDashbaord");
        LoginResponse response = (LoginResponse) MBApplication.getAppData().get("appDataLoginResponse");

        if (response.getCustomerInfo() != null) {
            response.getCustomerInfo().setProvisionTokenResponse(null);
        }

        getView().onLoginSuccess(response);
    }

    /**
     * An already registered device only gets the registered prompt. Otherwise the method starts
     * the BiometricLoginToDashboard trace and builds a flash login from the encrypted PIN plus app
     * data: the random number, the push token, the brand, the flash public key, and whether
     * isDashboardUplift is enabled, sent as "true" or "false".
     */
    public void loginWithFingerprintPin(String encryptedPin, String deviceSysgenId)
    {
        if (deviceUtils.isDeviceRegistered()) {
            getView().showDeviceRegisteredPrompt();
        } else {
            FeatureFlags2.startTrace("BiometricLoginToDashboard");

            FlashLoginRequest flashLoginRequest = new FlashLoginRequest();
            flashLoginRequest.setDeviceSysgenId(deviceSysgenId);
            flashLoginRequest.setHttpUserAgent("android");
            flashLoginRequest.setEncryptedPin(encryptedPin);
            flashLoginRequest.setRandomNum((String) MBApplication.getAppData().get("appRandomNumber"));
            flashLoginRequest.setPushToken(String.valueOf(MBApplication.getAppData().get("PUSH_TOKEN")));
            flashLoginRequest.appName = FeatureFlags2.getAppBrand();
            flashLoginRequest.setFlPKVal(getFlashPublicKey());
            flashLoginRequest.setIsMelvaVoOffloadedCustomer(String.valueOf(flagProvider.isFlagEnabled("isDashboardUplift")));

            // A pending order switches the request to mode "L". The pending and mode flags are
            // cleared right after, so a later fingerprint login from the same presenter goes
            // without the order.
            if (loginOrderHelper.hasOrder()) {
                flashLoginRequest.setMode("L");
                flashLoginRequest.setOrder(loginOrderHelper.getOrder());
                loginOrderHelper.setOrderPending(false);
                loginOrderHelper.setModeEnabled(false);
            }
            startFlashLogin(flashLoginRequest);
        }
    }

    /**
     * Stored as a string in app data; for example, 6 becomes "6".
     */
    @Override
    public void storeBiometricPinLength(int length)
    {
        MBApplication.getAppData().put("existingBiometricPinLength", String.valueOf(length));
    }

    /**
     * Collects into one map the credential fields from the request, the device details from
     * AppInfo, the saved deviceSysgenId and fixed ko flags. Of these, performDigiAuthenticate
     * later reads only the actionId.
     */
    public final Map<String, String> buildAuthHeaders(LoginRequest loginRequest)
    {
        Map<String, String> headersMap = new HashMap<>();

        headersMap.put("AM-Username", loginRequest.getUserName());
        headersMap.put("AM-ENC-Password", loginRequest.getEncryptedPinIAM());
        headersMap.put("encryptedPin", loginRequest.getEncryptedPin());
        headersMap.put("clientRandomNumber", loginRequest.getClientRandomNumberIAM());
        headersMap.put("privateKeyIndex", loginRequest.getPrivateKeyIndex());
        headersMap.put("unencryptedPinLength", loginRequest.getUnencryptedPinLength());

        AppInfo appInfo = FrameworkApplication.instance.getAppInfo();
        headersMap.put(Constants.DEVICE_SYSGEN_ID_KEY, preferenceInterface.getString("deviceSysgenId"));
        headersMap.put("deviceId", appInfo.getUserId());
        headersMap.put("deviceOs", appInfo.getOsName());
        headersMap.put("deviceOsVersion", appInfo.getDeviceToken());
        headersMap.put("locDeviceId", appInfo.getCarrier());
        headersMap.put("deviceName", getDeviceName());
        headersMap.put("koSplash", "false");
        headersMap.put("koPersonalisation", "true");
        headersMap.put("koBiometricLogin", "true");

        // PAYLAY_TO_DIGI is one-shot. When it is "true" (in any case), this call uses
        // AUTH_PWD_SYSGENID and writes "false", so the next call falls back to AUTH_PWD. A missing
        // key also gives AUTH_PWD.
        if (MBApplication.getAppData().containsKey("PAYLAY_TO_DIGI") && "true".equalsIgnoreCase((String)MBApplication.getAppData().get("PAYLAY_TO_DIGI"))) {
            headersMap.put("actionId", "AUTH_PWD_SYSGENID");
            MBApplication.getAppData().put("PAYLAY_TO_DIGI", "false");
        } else {
            headersMap.put("actionId", "AUTH_PWD");
        }
        return headersMap;
    }

    /**
     * Validates the typed input before any network call and starts the personalised login only
     * when both the user name and the PIN pass; verifiedFor is passed along unchanged.
     */
    @Override
    public void onClickPlRegisterLogin(String verifiedFor, String userName, String userPin)
    {
        Logger.d("inside onClickPLRegisterLogin ");
        Logger.d("inside onClickPLRegisterLogin usrName = " + userName);

        // The user name is checked before the PIN, so when both are empty only the user-name
        // message appears.
        if (!isUserNameValid(userName)) {
            getView().showErrorMessage("Please enter the user name");
        } else if (!isPinValid(userPin)) {
            getView().showErrorMessage("Please enter a PIN between 6-9 numeric characters.");
        } else {
            invokePersonalisedLogin(verifiedFor, userName, userPin);
        }
    }

    /**
     * The PIN goes as the regular login sends it (encrypted under the bank's key), through the
     * personalised device's authentication (sendPinLogin).
     */
    public void invokePersonalisedLogin(String verifiedFor, String userName, String userPin)
    {
        // The user name and PIN are trimmed here. The trimmed PIN is handed to the inherited
        // loginWithPin and is not stored on the request.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setUserName(userName.trim());
        loginWithPin(loginRequest, userPin.trim());
    }

    /**
     * Hook used by the inherited PIN login. Overriding it sends the prepared request through
     * device authentication in loginWithPersonalisation instead of a direct login.
     */
    @Override
    public void sendPinLogin(LoginRequest loginRequest)
    {
        loginWithPersonalisation(loginRequest);
    }

    /**
     * The fingerprint login ("login/flash"); a session it opens goes on as a PIN login's does.
     */
    public void startFlashLogin(FlashLoginRequest flashLoginRequest)
    {
        // Subscribes on the io scheduler and delivers on the main thread. A successful response
        // goes to the inherited fetchFeatureFlags. A failure gets the base error handling and then
        // trackLoginFailure, which reports onLoginFailed to the view.
        addDisposable(baseRepository.flashLogin(flashLoginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<LoginResponse>(true, getView())
                {
                    @Override
                    public void process(@NonNull LoginResponse response) throws Exception
                    {
                        fetchFeatureFlags(response);
                    }
                }, new ErrorConsumer(getView())
                {
                    @Override
                    public void handleException(Throwable ex)
                    {
                        super.handleException(ex);
                        trackLoginFailure(ex);
                    }
                }));
    }

    /**
     * Returns the value under the app data key "falshpublickey" when it is a String, and an empty
     * string otherwise, so this method never returns null.
     */
    public final String getFlashPublicKey()
    {
        Object pubKeyObj = MBApplication.getAppData().get("falshpublickey");

        return pubKeyObj != null && pubKeyObj instanceof String ? (String) pubKeyObj : "";
    }

    /**
     * Gathers the per-device values for the authentication call: the eligibility id from app data
     * (empty when absent), the device fingerprint tid, and the sysgen id and biometric hash from
     * deviceUtils. dfpTid and sysGenId are each used twice, once in customHeaders and again for
     * the standard headers built in performDigiAuthenticate.
     */
    @Override
    public void loginWithPersonalisation(LoginRequest loginReq)
    {
        String eligibilityId = MBApplication.getAppData().get("personalisedEligibiltyId") != null ? (String) MBApplication.getAppData().get("personalisedEligibiltyId") : "";
        String dfpTid = new MelvaVoUtil().getTidValue();
        String sysGenId = deviceUtils.getDeviceId();

        HashMap<String, String> customHeaders = new HashMap<>();
        customHeaders.put("koSplash", "true");
        customHeaders.put("koPersonalisation", "true");
        customHeaders.put(personalisationDeviceIdKey, sysGenId);
        customHeaders.put("dfpHash", dfpTid);
        customHeaders.put(eligibilityIdKey, eligibilityId);
        customHeaders.put("biometricHash", deviceUtils.getBiometricHash());

        performDigiAuthenticate(dfpTid, sysGenId, customHeaders, loginReq);
    }

    /**
     * Requests a new pre-login token only when preLoginUtility says one is needed. Otherwise it
     * returns a one-item Flowable of 1, so subscribers still get an emission.
     */
    public Flowable createPreLoginTokenFlowable(final PreLoginTokenPurpose purpose)
    {
        return (preLoginUtility.shouldRequestToken(baseContext))
                ? instantiatePreLoginToken(purpose) : Flowable.just(1);
    }

    /**
     * Passes this presenter, which is also a SplashOffloadCallback, to getConfigurationDetails.
     * Exceptions thrown while starting the call are logged and swallowed.
     */
    @Override
    public void fetchConfigurations()
    {
        try {
            getConfigurationDetails(this);
        } catch (Exception ex) {
            Logger.i(ex, "Error in getConfigurations");
        }
    }


    public final Boolean isUserNameValid(String userName)
    {
        Boolean result = true;
        if (TextUtils.isEmpty(userName)) {
            result = false;
        }
        return result;
    }

    /**
     * Checks emptiness and trimmed length: "123456" and "123456789" pass, while "12345" and
     * "1234567890" fail. The characters themselves are not checked here.
     */
    public final Boolean isPinValid(String digiPin)
    {
        Boolean result = true;
        if (TextUtils.isEmpty(digiPin) || digiPin.trim().length() < 6 || digiPin.trim().length() > 9) {
            result = false;
        }
        return result;
    }

    /**
     * A registered device needs a pre-login token first, so the view is asked for a
     * DE_REGISTER_PERSONALISATION token; that token's failure cases are handled in
     * handlePreLoginTokenExceptions. An unregistered device sends its view-supplied sysgen id
     * directly through submitSysGenMb.
     */
    @Override
    public void handleDeregisterPersonalisation()
    {
        if (deviceUtils.isDeviceRegistered()) {

            getView().setPreLoginToken(PreLoginTokenPurpose.DE_REGISTER_PERSONALISATION);

        } else {
            String sysGenId = getView().getDeviceSysgenId();
            // Without a sysgen id the method stops here with no view callback.
            if (sysGenId == null) {
                Logger.d("sysGenId or deviceId is null");
                return;
            }

            // The anonymous subclass fixes the service id that setServiceID returns to
            // DeregisterPersonalisation.
            SysGenMBRequest sysGenMBRequest = new SysGenMBRequest()
            {
                @Override
                public String setServiceID()
                {
                    return "DeregisterPersonalisation";
                }
            };
            sysGenMBRequest.setDeviceSysgenId(sysGenId);

            addDisposable(
                    baseRepository.submitSysGenMb(sysGenMBRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView())
                            {
                                @Override
                                public void process(@NonNull BaseResponse response) throws Exception
                                {
                                    Logger.d("deregisterPersonalisation:: response %s", response.toString());
                                    getView().onDeregisterPersonalisationSuccess(response);
                                }

                            }, new ErrorConsumer(getView())
                            {
                                @Override
                                public void failed(Throwable throwable) throws Exception
                                {
                                    super.accept(throwable);
                                    Logger.d("deregisterPersonalisation:: failed ");
                                }
                            })
            );
        }
    }

    /**
     * Does nothing unless the view is a PersonalizedLoginActivity. When no token is needed, the
     * view is told at once that it is ready. Otherwise the token request runs, and its success
     * re-arms retryPreLoginAllowed. The consumer's second flag is false only for
     * NOTIFICATION_COUNT_UPDATE.
     */
    @Override
    public void setPreLoginToken(final PreLoginTokenPurpose purpose)
    {
        if (getView() instanceof PersonalizedLoginActivity) {
            if (preLoginUtility.shouldRequestToken(baseContext)) {

                addDisposable(
                        createPreLoginTokenFlowable(purpose)
                                .subscribe(new BaseResponseConsumer(true, purpose != PreLoginTokenPurpose.NOTIFICATION_COUNT_UPDATE, getView())
                                {
                                    @Override
                                    public void process(@NonNull BaseResponse response) throws Exception
                                    {
                                        getView().onPreLoginTokenReady(true, purpose);
                                        retryPreLoginAllowed = true;
                                    }
                                }, new ErrorConsumer(getView())
                                {
                                    @Override
                                    public void handleException(Throwable ex)
                                    {
                                        handlePreLoginTokenExceptions(ex, purpose);
                                    }
                                })
                );
            } else {
                getView().onPreLoginTokenReady(true, purpose);
            }
        }
    }

    /**
     * Acts only on RetrofitException failures, keyed on the HTTP status. Any other error is logged
     * with its purpose, and nothing else happens.
     */
    private void handlePreLoginTokenExceptions(Throwable ex, PreLoginTokenPurpose purpose)
    {
        Logger.d("PreLogin token generation error for - %s", purpose.toString());
        if (ex instanceof RetrofitException) {
            int statusCode = ((RetrofitException) ex).getResponse().code();
            // A 400 for deregistration erases the saved pre-login device id and reports the
            // personalisation as cleared. A 400 for any other purpose is ignored.
            if (statusCode == 400) {
                if (PreLoginTokenPurpose.DE_REGISTER_PERSONALISATION == purpose) {
                    FeatureFlags2.savePreloginDeviceId(baseContext, "");
                    getView().onPersonalisationCleared();
                }
            } else if (statusCode == 406 && "INVALID_RANDOM".equalsIgnoreCase(preLoginUtility.getErrorCode(ex)) && retryPreLoginAllowed) {
                // retry only once
                retryPreLoginAllowed = false;
                // Trace: the first 406 with INVALID_RANDOM sets the flag to false and calls
                // setPreLoginToken again. A second such 406 fails the flag check and falls to the
                // else branch, which, for deregistration, clears the personalisation.
                setPreLoginToken(purpose);
            } else {
                if (PreLoginTokenPurpose.DE_REGISTER_PERSONALISATION.equals(purpose)) {
                    FeatureFlags2.savePreloginDeviceId(baseContext, "");
                    getView().onPersonalisationCleared();
                }
            }
        }

    }

    /**
     * result must be non-null. Any non-empty result, including "cancel" and "failed", is saved as
     * existingBiometricPin before the branches run. "failed" disables fingerprint in app data,
     * "cancel" only logs, and any other value is taken as the encrypted PIN for
     * loginWithFingerprintPin. An empty result also disables fingerprint.
     */
    @Override
    public void onFingerprintResult(String result, String deviceId)
    {
        if (!result.isEmpty()) {
            unsecurePreference.putUnsecureString("existingBiometricPin", result);
            if (result.equalsIgnoreCase("cancel")) {
                Logger.d(" fingerprint canceled ");
            } else if (result.equalsIgnoreCase("failed")) {
                Logger.d(" fingerprint failed ");
                MBApplication.getAppData().put("isDeviceFingerPrintEnabled", "false");
            } else {
                Logger.d("  - success ");
                loginWithFingerprintPin(result, deviceId);
            }
        }
        else {
            MBApplication.getAppData().put("isDeviceFingerPrintEnabled","false");
        }
    }
}
