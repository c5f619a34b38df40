/*
 * Drives the screen shown after onboarding registration. It builds a ProceedToMBankingRequest with
 * device and token status fields and sends it. It then stores the returned token id, loads feature
 * flags and saves the login data. proceedToMBanking chains two calls: the login call, and on its
 * success a feature-flag fetch whose success and error paths both end in handleLoginSuccess. The
 * remaining overrides hand inherited login-flow steps to the view, some with a debug log.
 */
package app.onboarding.registrationsuccess;

import androidx.annotation.NonNull;

import common.StringUtils;
import common.TokenStore;

import app.api2.ApiDelegate;
import app.syviro.util.SyviroUtils;
import app.login.melvavo.MelvaVoUpliftPresenter;
import app.notice.HeaderUtils;
import app.splash.MelvaVoModel;
import app.support.FeatureFlags2;

import cp0.MelvaVoUtil;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonResponseConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.onboarding.model.registrationsuccess.ProceedToMBankingRequest;
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse;
import com.lorsatix.sg.syviro.utils.Constants;
import com.google.gson.Gson;

import app.session.UserSession;

import app.logging.Logger;

import java.util.Map;

public class OnboardingRegistrationSuccessPresenterImpl
        extends MelvaVoUpliftPresenter<OnboardingRegistrationSuccessView>
        implements OnboardingRegistrationSuccessPresenter<OnboardingRegistrationSuccessView> {

    /**
     * Created by the presenter itself. mapMelvaVoParams uses it for hashes, the TOTP and provision
     * statuses, and handleLoginSuccess uses it to store the user id.
     */
    public final MelvaVoUtil melvaVoHelper = new MelvaVoUtil();

    /**
     * Only gson and repository come through the constructor; the factory sets the other
     * collaborators afterwards.
     */
    public OnboardingRegistrationSuccessPresenterImpl(Gson gson, ApiDelegate repository) {
        super(gson, repository);
    }

    @Override
    public void proceedToMBanking(@NonNull ProceedToMBankingRequest appLoginRequest) {
        // If this first call fails, only the error consumer at the bottom runs, so no token, flags
        // or login data are stored.
        addDisposable(baseRepository.proceedToMBanking(appLoginRequest)
                .subscribe(new BaseResponseConsumer<LoginResponse>(true, getView()) {

                    @Override
                    public void process(@NonNull LoginResponse response) throws Exception {
                        // The token id goes into TokenStore before the headers are read on the
                        // next line, so the flag request is built after the new token is in place.
                        TokenStore.getInstance().setTokenId(response.getTokenId());
                        Map<String, String> headers = HeaderUtils.getHeaders();
                        // Qualified with the outer class because this runs inside the anonymous
                        // consumer; the nested subscription joins the same presenter's
                        // disposables.
                        OnboardingRegistrationSuccessPresenterImpl.this.addDisposable(OnboardingRegistrationSuccessPresenterImpl.this.baseRepository.fetchRawBody(headers)
                                .subscribe(new JsonResponseConsumer<FeatureFlagResponse>(
                                        OnboardingRegistrationSuccessPresenterImpl.this.getView(), false,
                                        Constants.FEATURE_FLAG_TAG,
                                        Constants.FEATURE_FLAG_CATEGORY,
                                        FeatureFlagResponse.class) {

                                    @Override
                                    public void onValidResponse(@NonNull FeatureFlagResponse flagResponse) throws Exception {
                                        // The flags are updated first and the login data is stored
                                        // after them, so both are saved before the screen moves
                                        // on.
                                        OnboardingRegistrationSuccessPresenterImpl.this.updateFeatureFlagResponse(flagResponse);
                                        handleLoginSuccess(response);
                                    }

                                }, new ErrorConsumer(OnboardingRegistrationSuccessPresenterImpl.this.getView()) {
                                    // Login still completes when the feature flags cannot be loaded.
                                    @Override
                                    public void handleException(Throwable error) {
                                        // Removing the saved flag response keeps an earlier one
                                        // from standing in for the flags this login failed to
                                        // load.
                                        MBApplication.getSettings().remove(Constants.FEATURE_FLAG_RESPONSE_KEY);
                                        Logger.e(error.getMessage());
                                        handleLoginSuccess(response);
                                    }
                                }));

                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable error) throws Exception {
                        // The base error handling runs first, then the error message is shown on
                        // the view.
                        super.accept(error);
                        OnboardingRegistrationSuccessPresenterImpl.this.getView().showError(error.getMessage());
                    }
                }));


    }

    /**
     * The overrides from here to onSeamlessOptInComplete each forward one login-flow step to the
     * matching view method.
     */
    @Override
    public void showActivateToken(OnboardingInfo onboardingInfo) {
        getView().showOnboardingInfo(onboardingInfo);
    }

    @Override
    public void showSecurityPrompt() {
        getView().showSecurityPrompt();
        Logger.d("invokeSecurityPromptScreen");
    }

    @Override
    public void showDashboard(LoginResponse loginResponse) {
        Logger.d("OnboardingRegistrationSuccessPresenter :: normalLoginSuccess");
        getView().navigateToDashboard(loginResponse);
    }

    @Override
    public void startWaitingRoomTimer() {
        Logger.d(" OnboardingRegistrationSuccessPresenter <startWaitingRoomTimer>");
        getView().showWaitingRoomTimer();
    }

    @Override
    public void continueAfterWaitingRoom() {
        Logger.d(" OnboardingRegistrationSuccessPresenter <invokeLoginAfterWaitingroom>");
        getView().navigateToLoginAfterWaitingRoom();
    }

    /**
     * Token setup is routed to the view's onLoginSuccess with the same response rather than to a
     * separate screen call.
     */
    @Override
    public void onTokenSetupRequired(LoginResponse loginResponse) {
        getView().onLoginSuccess(loginResponse);
    }

    @Override
    public void showUpdateContactInfoPrompt() {
        getView().showUpdateContactInfoPrompt();
        Logger.d("invokeUpdateContactInfoPrompt");
    }

    @Override
    public void invokeSolvaZaRedirect() {
        // The parent's redirect logic runs before the progress indicator is hidden.
        super.invokeSolvaZaRedirect();
        getView().hideProgress15();

    }

    @Override
    public void onSeamlessOptInComplete(LoginResponse response) {
        getView().showLoginResponse(response);
    }

    @Override
    public void invokeDashboard() {
        Logger.d("<OnboardingRegistrationSuccessPresenter> invokeDashbaord");
        super.invokeDashboard();
        // Reads the LoginResponse saved in settings under appDataLoginResponse rather than one
        // passed in, so it must have been stored earlier in the flow.
        LoginResponse response = (LoginResponse)
                MBApplication.getSettings().get("appDataLoginResponse");
        // The provision token response is cleared on the stored object itself before navigation;
        // customer info may be absent, in which case nothing is cleared.
        if (response.getCustomerInfo() != null) {
            response.getCustomerInfo().setProvisionTokenResponse(null);
        }

        getView().navigateToDashboard(response);
        Logger.d("invokeDashbaord END");

    }

    /**
     * Runs after the flag fetch, whether it succeeded or failed. The user id is stored under
     * "userid" only when the session holds a non-empty one. The login response and dashboard
     * settings are stored next, and the brand theme is applied last.
     */
    public final void handleLoginSuccess(LoginResponse response) {
        if (!StringUtils.isEmpty(UserSession.getInstance().getUserId())) {
            melvaVoHelper.storeSmsSuccessResponse("userid",
                    UserSession.getInstance().getUserId());
        }
        storeLoginResponseData(response);
        storeDashboardSettings(response);
        SyviroUtils.applyBrandTheme();
    }


    @Override
    public ProceedToMBankingRequest buildProceedRequest(boolean clear) {
        // Example: buildProceedRequest(true) fills the device and token fields, then blanks the
        // six identifiers; with false, those identifiers keep whatever a new request starts with.
        ProceedToMBankingRequest request = new ProceedToMBankingRequest();

        mapMelvaVoParams(request);
        clearRequestIdentifiers(request, clear);

        return request;
    }

    // Adds the device and soft token details to the request when the soft token is set up.
    public final void mapMelvaVoParams(ProceedToMBankingRequest request) {

        // Any exception is logged and swallowed, so buildProceedRequest still returns a request
        // carrying the fields set before the failure.
        try {

            Logger.d("appData.get(isGalneLiaEnabled) " + MelvaVoModel.getInstance().getVkeyBindingId() + " Device Eligibility" + MelvaVoModel.getInstance().isVkeyBindingIdMissing());
            // Both checks must pass; otherwise only the device name is set, to the fixed value
            // android.
            if (MelvaVoUtil.alwaysTrue() && MelvaVoModel.getInstance().isSetupComplete()) {
                Logger.d("inside Eligibility check ");
                request.setDeviceName(getDeviceName());
                Logger.d("LoginRequest Melvavo --> VkeyStatusCode %s", MelvaVoModel.getInstance().getVtapStatusText());
                request.setvKeyStatusCode(MelvaVoModel.getInstance().getVtapStatusText());
                Logger.d("LoginRequest Melvavo --> VKEY_VTAPSTATUS %s", MelvaVoModel.getInstance().getVtapStatusFlag());
                request.setSetupVTapStatus(MelvaVoModel.getInstance().getVtapStatusFlag());
                request.setvKeyStatusDesc(MelvaVoModel.getInstance().getVtapStatusDescription());


                // The hash, provision and certificate fields are added only when the status flag
                // passes FeatureFlags2.isTrueString. Otherwise the request carries just the device
                // name and the three status fields.
                if (FeatureFlags2.isTrueString(MelvaVoModel.getInstance().getVtapStatusFlag())) {

                    String dfpHash = melvaVoHelper.getTidValue();
                    Logger.d("LoginRequest Melvavo --> DFP HASH %s", dfpHash);
                    request.setDfpHash(dfpHash);
                    String dfpHashNew = melvaVoHelper.getDfpHash();
                    Logger.d("LoginRequest Melvavo --> vtapdfpHash HASH %s", dfpHashNew);
                    request.setVtapdfphash(dfpHashNew);

                    // A TOTP is generated only for a provisioned device, so an unprovisioned one
                    // sends the other fields with no vtaptotp.
                    if (melvaVoHelper.isProvisioned()) {

                        String otp = melvaVoHelper.getTotp(2);
                        Logger.d("LoginRequest Melvavo --> vtapTotp verifyOtp generated");
                        request.setVtaptotp(otp);
                    }
                    request.setvKeyStatusDesc(MelvaVoModel.getInstance().getVtapStatusDescription());
                    Logger.d("LoginRequest Melvavo --> DEVICE_PROVISIONSTATUS %s", melvaVoHelper.getProvisionStatus());
                    request.setDeviceProvisionStatus(melvaVoHelper.getProvisionStatus());

                    // ST takes the PKI certificate status and SM the certificate status.
                    request.setTokenSerialNumberST(melvaVoHelper.getPkiCertStatus());
                    request.setTokenSerialNumberSM(melvaVoHelper.getCertificateStatus());

                    Logger.d("LoginRequest Melvavo --> Melvavo secure ProvisionStatus%s", melvaVoHelper.getSecureMsgProvisionStatus());
                    request.setSecureMsgDeviceProvisionStatus(melvaVoHelper.getSecureMsgProvisionStatus());
                    request.setvKeyDebugInfo(melvaVoHelper.getTroubleshootLogId());
                }
            } else {
                request.setDeviceName("android");
            }
        } catch (Exception ex) {
            Logger.e("inside mapMelvaVoParamsToLogin => %s", ex.getMessage());
        }
    }

    public final void clearRequestIdentifiers(ProceedToMBankingRequest request, boolean clear) {

        // Acts only when clear is true, and then sets all six identifiers to empty strings,
        // overwriting whatever the request held for them.
        if (clear) {
            request.setUserId("");
            request.setTransitId("");
            request.setTidtype("");
            request.setCameFrom("");
            request.setPayeeId("");
            request.setOmniServiceId("");
        }
    }

}
