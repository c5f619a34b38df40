/*
 * Defines the contract between the fund digest screen and its presenter as two nested interfaces.
 * View extends AppView and lists the calls a presenter can make on the screen: one method per
 * server outcome that takes the raw response, plus progress, alert, error, session, logout, update
 * and navigation hooks. UserActionListener extends BaseUserActionListener and lists what the
 * screen can ask of its presenter, from attaching views and handling intents to session timers,
 * elevation caching and dependency setters. The fragment implements View, and the presenter
 * implements UserActionListener bound to View.
 */
package com.lorsatix.sg.funds.digest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.BaseUserActionListener;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;
import com.google.gson.Gson;

import callstate.CallEvent;

import data.DataHolder;

import app.service.AppExecutors;

import app.api2.ApiDelegate;

import java.util.List;

import org.json.JSONException;

import io.reactivex.Flowable;

/**
 * Has no fields or methods of its own; it only groups the two interfaces, which callers name as
 * FundDigestContract.View and FundDigestContract.UserActionListener.
 */
public class FundDigestContract {
   public interface View extends AppView {
      /**
       * The type parameter lets a caller pass any BaseResponse subtype without a cast. T is
       * inferred at the call site, and inside an implementation it is known only as a
       * BaseResponse.
       */
      @Override
      <T extends BaseResponse> void SGMBServerError(T response);

      @Override
      void addressLineEmpty(@NonNull Object response);

      @Override
      void addressLineEmptyForBlock(@NonNull Object response);

      @Override
      void alreadyRegistered(@NonNull Object response);

      @Override
      void alreadyReplaced(@NonNull Object response);

      /**
       * Java names are case-sensitive, so this is a separate method from alreadyRegistered above,
       * and an implementer must provide both.
       */
      void alreadyregistered(@NonNull Object response);

      /**
       * The upgrade type is a bare int; the values it can take are set by callers and
       * implementations, not by this interface.
       */
      @Override
      void appUpgrade(int upgradeType);

      @Override
      void autoSign1Failed(@NonNull Object response);

      @Override
      void callChatBotDaasManager(Activity activity, ApiDelegate repository);

      @Override
      void common2043(@NonNull Object response);

      @Override
      void commonError(@NonNull Object response);

      @Override
      void crossSellOffersFPImpressionsConfirmation();

      @Override
      void dismissLocalSessionExpiredAlert();

      @Override
      void displayFraudPromptAlerts(FPBannerContainer container, boolean show);

      @Override
      void duplicateTransaction(@NonNull Object response);

      @Override
      void elevationTokenNotReg(@NonNull Object response);

      @Override
      void excludeList(@NonNull Object response);

      @Override
      void firstTimeUser(@NonNull Object response);

      @Override
      void forceLogout();

      void forceUpdate();

      /**
       * Resolves a string resource id through the view, so a caller that holds only this interface
       * can still get localised text.
       */
      @Override
      String getAppString(int resId);

      /**
       * Exposes the progress dialog itself as a DialogFragment, so callers can inspect or dismiss
       * it directly as well as through showProgress and hideProgress.
       */
      @Override
      DialogFragment getProgressDialog();

      @Override
      void hasRequestedTooManyOTPs(@NonNull Object response);

      @Override
      void hideProgress();

      @Override
      void initFragmentUI(@NonNull Intent intent, Bundle savedInstanceState);

      @Override
      void initUI(@NonNull Intent intent, Bundle savedInstanceState);

      @Override
      void invalidAppRandomNumber(@NonNull Object response);

      @Override
      void invalidCisEmail(@NonNull Object response);

      @Override
      void invalidDigiTransitId(@NonNull Object response);

      void invalidOtp(@NonNull Object response);

      @Override
      void invalidPin(@NonNull Object response);

      @Override
      void invalidSmsOtp(@NonNull Object response);

      @Override
      void invalidTokenOtp(@NonNull Object response);

      void invokeLogoutCall();

      /**
       * The banners are the image names the base screen's pre-logout banner shows.
       */
      @Override
      void invokePrelogoutBanner(List<String> banners);

      @Override
      void maxAttemptReached(@NonNull Object response);

      @Override
      void maxAttemptsReachedSMS(@NonNull Object response);

      void navigateToHuaweiAppGallery();

      @Override
      void navigateToLogOut();

      @Override
      void navigateToLogoutOrSurvey(LogoutResponse response);

      @Override
      void navigateToLogoutWithSurvey(LogoutResponse response);

      void navigateToStoreForUpdate();

      @Override
      void newIntentReceived(Intent intent);

      @Override
      void noMelvaVoAvilableToManage(@NonNull Object response);

      @Override
      void onAuthCodeSuccess();

      @Override
      void onConfigurationSuccess();

      @Override
      void onGetAccountFail();

      @Override
      void onGetAccountSuccess(LoginResponse response);

      void onLocalSessionExpired();

      @Override
      void onPreLoginTokenSet();

      void onSessionExtendFailed();

      void onSessionExtendSuccess();

      @Override
      void otpExpired(@NonNull Object response);

      void otpFailure(@NonNull Object response);

      @Override
      void otpMaxAttemptReached(@NonNull Object response);

      @Override
      void placeSGDFDSubmitIBService(@NonNull Object response);

      @Override
      <T extends BaseResponse> void postResponseProcess(@NonNull T response);

      @Override
      void proceedTo2faScreen(ElevationResponse response);

      @Override
      void proceedToActivateIxvoNia(InitTokenActivationResponse response);

      @Override
      void rateChanged(@NonNull Object response);

      @Override
      <T extends BaseResponse> void require2FA(@NonNull T response);

      @Override
      <T extends BaseResponse> void requireDigiAuth2FA(@NonNull T response);

      @Override
      <T extends BaseResponse> void requireEapi2FA(@NonNull T response);

      @Override
      <T extends BaseResponse> void requireEapiTransactionSignIn(T response);

      @Override
      <T extends BaseResponse> void requireTransactionSignIn(T response);

      @Override
      void sessionExpired(@NonNull Object response);

      @Override
      void showAlertDialog(int messageId);

      @Override
      void showAlertDialog(String message);

      @Override
      void showGalneLiaPopup(@NonNull Object response);

      /**
       * showError has four overloads. Java picks one from the argument's declared type at compile
       * time, so an int resource id and a String message reach different methods even when they
       * carry the same text.
       */
      @Override
      void showError(int messageId);

      @Override
      void showError(@NonNull BaseResponse response);

      @Override
      void showError(@NonNull String message);

      @Override
      void showError(Throwable throwable);

      void showErrorGalneLiaPopup();

      @Override
      void showLocalSessionExpiredAlert();

      @Override
      void showMaintenanceMessage(@NonNull Object response);

      @Override
      void showMalwareError();

      @Override
      void showMaskedError(@NonNull BaseResponse response);

      void showMessage(int messageId);

      void showMessage(@NonNull BaseResponse response);

      @Override
      void showMessage(@NonNull String message);

      @Override
      void showNetworkErrorPrompt(String title, String message);

      @Override
      void showOtpExpire(@NonNull BaseResponse response);

      @Override
      void showOtpFail(@NonNull BaseResponse response);

      @Override
      void showProgress(String message);

      @Override
      void showSSLUpdatePrompt();

      @Override
      void melvaVoFlowDidNotStart();

      @Override
      void ssoError(@NonNull Object response);

      @Override
      void startMelvaVoFlow();

      @Override
      void timeout(@NonNull Object response);

      @Override
      void tokenStatusRegistered(@NonNull Object response);

      @Override
      void triggerForceLogout();

      @Override
      void unregisterCallDetection();

      @Override
      void userInCoolingPeriod(@NonNull Object response);

      @Override
      void verifyPINIBService(@NonNull Object response);

      @Override
      void wealthCustomer(@NonNull Object response);
   }

   /**
    * V is bounded by this contract's View; FundDigestPresenter fixes it to
    * FundDigestContract.View.
    */
   public interface UserActionListener<V extends View> extends BaseUserActionListener {
      @Override
      void addPostLoginListener();

      /**
       * attachView accepts any MvpView, not only this contract's View, and getView returns
       * MvpView. A caller that needs the screen-specific methods must cast the result.
       */
      @Override
      void attachView(MvpView view);

      @Override
      void callAutoLogOutServiceForSessionTimeout();

      @Override
      void callGeneralNoticesAPI();

      @Override
      boolean checkPermission();

      @Override
      void clearPortfolioInquiryCache();

      @Override
      void commonLogout();

      @Override
      void continueMfeChatFlow(Activity activity);

      @Override
      void continueReactMfeChatFlow(Activity activity);

      @Override
      void crossSellOffersFPImpressions(String firstValue, String secondValue);

      @Override
      void detachView();

      @Override
      void extendChatComSession(Activity activity);

      @Override
      void extendSession();

      @Override
      String getCacheDefaultElevationType();

      @Override
      void getFraudPromptOfferCodes(String firstValue, String secondValue);

      @Override
      void getMyAccounts();

      @Override
      String getProductBrand();

      @Override
      String getTransactionSignOTP(BaseResponse response);

      @Override
      String getTranscationType(String type);

      @Override
      MvpView getView();

      /**
       * Returns a raw Flowable, so the compiler does not check the type of the items a subscriber
       * receives.
       */
      @Override
      Flowable instantiatePreLoginToken(PreLoginTokenPurpose purpose);

      @Override
      void invokeActivateIxvoNiaCall();

      @Override
      void invokeCallDetectedNonFinEvent(CallEvent event);

      @Override
      void invokeExtendSessionForSessionHeartBeat();

      @Override
      void invokeSTOptInOut(String action);

      @Override
      void invokeSecurityCentreNoticesCall();

      @Override
      <T extends BaseResponse> void invokeValidateElevation(T response);

      @Override
      boolean isNotAutoElevated();

      /**
       * JSONException is a checked exception, so every caller of launchKasistoChatBanking must
       * catch it or declare it.
       */
      @Override
      void launchKasistoChatBanking(Activity activity) throws JSONException;

      @Override
      void onPostLoginProcessCompleted(MelvaVoAutoElevateResponse response);

      @Override
      void processActivityIntent(@NonNull Intent intent, Bundle savedInstanceState);

      /**
       * The parameter is written as android.view.View because a bare View inside this class
       * resolves to the nested View interface.
       */
      @Override
      void processFragmentIntent(@NonNull Intent intent, Bundle savedInstanceState, @NonNull android.view.View view);

      @Override
      void processNewIntent(Intent intent);

      @Override
      void resetAppSessionTimer();

      @Override
      void resetSessionTimer();

      /**
       * This overload takes an explicit timeout as a long next to the no-argument version; the
       * interface does not fix its unit.
       */
      @Override
      void resetSessionTimer(long timeout);

      @Override
      void setDataHolder(DataHolder dataHolder);

      @Override
      void setExecutors(AppExecutors executors);

      @Override
      void setGson(Gson gson);

      @Override
      void setPreLoginToken(PreLoginTokenPurpose purpose);

      @Override
      void setUpVKeyUrl();

      void startSessions();

      void stopSession();

      @Override
      void storeTransSigningResponse(String key, BaseResponse response);

      @Override
      void updateElevationInCache(ElevationResponse response);
   }
}
