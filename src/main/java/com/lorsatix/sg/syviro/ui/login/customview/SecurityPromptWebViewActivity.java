/*
 * Hosts a post-login web page in a WebView with JavaScript enabled and a bridge to the presenter,
 * and implements the login view callbacks. Many callbacks only log; the others show dialogs or
 * start the next screen. openDashboard asks buildLoginIntent for the destination. That method
 * checks, in order, for a pending currency-converter transfer, a mandatory profile prompt and an
 * optional prompt, and otherwise picks a dashboard that carries the login response. Navigations
 * hide the progress indicator first, and some also finish this activity.
 */
package com.lorsatix.sg.syviro.ui.login.customview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.syviro.util.SyviroUtils;

import app.login.LoginMvpView;
import app.login.LoginView;
import app.login.LoginViewUtils;

import app.login.melvavo.ActivityDialogs;

import app.support.FeatureFlags2;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;
import com.lorsatix.sg.syviro.models.lantalor.verifycustomer.VerifyCustomerInitiateResponse;
import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.OnboardingInfo;
import com.lorsatix.sg.syviro.models.prelogin.currencyconverter.CCTransferOverseas;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity;
import com.lorsatix.sg.syviro.ui.onboarding.OnboardingUpdateEmailMobileActivity;
import com.lorsatix.sg.syviro.ui.prelogin.waitingroom.WaitingRoomActivity;
import com.lorsatix.sg.syviro.ui.settings.settings.SettingsActivity;
import com.lorsatix.sg.syviro.ui.updatecontactinfoprompt.UpdateContactInfoPromptActivity;

import daas.DaasInvocationListener;

import views.ViewUtils;

import res.LayoutIds;
import res.ViewIds;

import logging.Logger;

import dashboard.DashboardProvider;

import webbridge.BridgeWebViewClient;
import webview.bridge.JsBridge;

public class SecurityPromptWebViewActivity extends AppBaseActivity<LoginView> implements LoginMvpView {
   /**
    * When non-null, buildLoginIntent sends the user to the currency converter instead of any
    * prompt or dashboard.
    */
   public CCTransferOverseas ccTransferOverseas;
   /**
    * Consulted only to choose between the React and the classic dashboard activity.
    */
   public DashboardProvider sessionHelper;

   /**
    * The first matching case wins; for example, a pending transfer skips even a mandatory profile
    * prompt, and the response is attached only in the dashboard case.
    */
   public final Intent buildLoginIntent(LoginResponse response) {
      if (this.ccTransferOverseas != null) {
         // An implicit VIEW intent on the app's URL scheme, so the system resolves the converter
         // screen from the path.
         Intent converterIntent = new Intent("android.intent.action.VIEW");
         converterIntent.setData(Uri.parse(FeatureFlags2.getAppUrlScheme() + "/QLCurrencyConverter"));
         converterIntent.putExtra("cc_transfer_overseas", this.ccTransferOverseas);
         return converterIntent;
      } else if (SyviroUtils.shouldPromptProfileCompletion()) {
         // Both prompt branches open the same activity and differ only in the promptType setting
         // written just before.
         MBApplication.getSettings().put("promptType", "mandatory");
         return new Intent(this, UpdateContactInfoPromptActivity.class);
      } else if (SyviroUtils.shouldShowOptionalPrompt()) {
         MBApplication.getSettings().put("promptType", "optional");
         return new Intent(this, UpdateContactInfoPromptActivity.class);
      } else {
         Intent dashboardIntent;
         if (this.sessionHelper.isReactDashboardEnabled()) {
            dashboardIntent = new Intent(this, DashboardReactActivity.class);
         } else {
            dashboardIntent = new Intent(this, DashboardActivity.class);
         }

         Intent launchIntent = this.getIntent();
         // The more-screen flag from the launching intent is copied only when it is true, carrying
         // it through this screen to the dashboard.
         if (launchIntent != null && launchIntent.getBooleanExtra("LAUNCH_MORE_ACTIVITY", false)) {
            dashboardIntent.putExtra("LAUNCH_MORE_ACTIVITY", true);
         }

         dashboardIntent.putExtra("BUNDLE_LOGIN_RESPONSE", response);
         return dashboardIntent;
      }
   }

   @Override
   public String encryptPin(String first, String second, String third, LoginRequest request) {
      return null;
   }

   @Override
   public int layoutId() {
      return LayoutIds.activity_webview_security_prompt;
   }

   @Override
   public void onActivityResume() {
      // Progress is hidden on every resume, for example when returning from the waiting room,
      // which showWaitingRoomTimer starts without finishing this screen.
      this.hideProgress();
      super.onActivityResume();
      Logger.debug("onResume==>%s", "is called");
   }

   @Override
   public boolean onBackButtonPressed() {
      Logger.debug("SecurityPromptWebViewActivity :: onBackButtonPressed");
      return false;
   }

   @Override
   public void onBackPressed() {
      // Not calling super keeps the default back action from finishing this activity.
      Logger.debug("SecurityPromptWebViewActivity :: onBackPressed");
   }

   @Override
   public void onClickGettingStarted() {
      ActivityDialogs.onClickGettingStarted(this);
   }

   @Override
   public void onGalneLiaFailed() {
      Logger.debug("goGalneLiaInFullFailure do nothing");
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
      WebView webView = (WebView)this.findViewById(ViewIds.activity_main_webview);
      // JavaScript is enabled before the page loads, so the page's scripts run and can reach the
      // bridge object added below.
      webView.getSettings().setJavaScriptEnabled(true);
      ViewUtils.configureWebView(webView);
      webView.loadUrl("https://www.bank.example/personal/ibanking/postlogin/ib/index.html");
      webView.setWebViewClient(new BridgeWebViewClient());
      // Exposes the presenter to page scripts under the name "android".
      webView.addJavascriptInterface(new JsBridge(this.presenter), "android");
   }

   @Override
   public void showMfeView(DaasInvocationListener listener) {
      ActivityDialogs.showMfeView(this, listener);
   }

   @Override
   public void showOnboardingInfo(OnboardingInfo info) {
      // Any failure while building or starting the intent is logged and swallowed, leaving this
      // screen in place.
      try {
         Intent settingsIntent = new Intent(this, SettingsActivity.class);
         settingsIntent.putExtra("flowType", "login");
         settingsIntent.putExtra("onboardResponse", info);
         this.hideProgress();
         this.startActivity(settingsIntent);
      } catch (Exception e) {
         Logger.error(e);
      }
   }

   @Override
   public void openDashboard(LoginResponse response) {
      Logger.debug("111 invoke1FADashboard ");
      // Finishing after startActivity removes this screen from the back stack, so back from the
      // next screen does not return here.
      Intent nextIntent = this.buildLoginIntent(response);
      this.hideProgress();
      this.startActivity(nextIntent);
      this.finish();
   }

   @Override
   public void onLoginFailure(Object error) {
      Logger.debug("SecurityPrompt:: onLoginFailed %s", error.toString());
   }

   @Override
   public void showGalroVex() {
      Logger.debug("SecurityPrompt:: innvokeKHTSetupComplete ");
   }

   @Override
   public void onSolvaZaRedirect() {
      Logger.debug("SecurityPrompt:: invokeSolvaZaScreen");
   }

   @Override
   public void showSecurityPrompt(LoginResponse response) {
      Logger.debug("SecurityPrompt:: invokeKHTSetup");

      try {
         // The login response travels under its own key here, different from the key
         // buildLoginIntent uses for the dashboard.
         Intent melvaVoIntent = new Intent(this, MelvaVoIntermediateActivity.class);
         melvaVoIntent.putExtra("parcelable_login_response", response);
         this.hideProgress();
         this.startActivity(melvaVoIntent);
         this.finish();
      } catch (Exception e) {
         Logger.error(e);
      }

   }

   @Override
   public void showSessionExpired() {
      Logger.debug("SecurityPromptWebViewActivity invokeUpdateContactInfoPrompt do nothing");
   }

   @Override
   public void showMelvavoPrompt(LoginResponse response) {
      try {
         // Unlike showSecurityPrompt, the login response is not forwarded; the update screen is
         // started with no extras.
         Intent updateIntent = new Intent(this, OnboardingUpdateEmailMobileActivity.class);
         this.startActivity(updateIntent);
         this.finish();
      } catch (Exception e) {
         Logger.error(e);
      }

      Logger.debug("SecurityPrompt:: invokeHardTokenFlow");
   }

   @Override
   public void showSplashResponse(SplashResponse response) {
      LoginViewUtils.showSplash(this, response);
   }

   @Override
   public void showVerifyCustomerFailure(VerifyCustomerInitiateResponse response, String message) {
      Logger.debug("SecurityPrompt:: gotToLantaLorPage");
   }

   @Override
   public void showVerifyCustomerSuccess(VerifyCustomerInitiateResponse response, String message) {
      Logger.debug("SecurityPrompt:: gotToOnboardingRegistrationPage");
   }

   @Override
   public void showVkeyError() {
      ActivityDialogs.showVkeyError(this);
   }

   @Override
   public void showWaitingRoom() {
      // Only hides the splash; the waiting-room screen itself is opened by showWaitingRoomTimer.
      LoginViewUtils.hideSplash(this);
   }

   @Override
   public void showWaitingRoomTimer() {
      Logger.debug("SecurityPrompt:: startWaitingRoomTimer");
      this.hideProgress();
      Intent waitingRoomIntent = new Intent(this, WaitingRoomActivity.class);
      // This activity is not finished, so it stays beneath the waiting room and resumes
      // afterwards.
      this.startActivity(waitingRoomIntent);
   }

   @Override
   public void onFingerprintSetup() {
      Logger.debug("SecurityPromptWebViewActivity invokeFingerprintSetupStartScreen do nothing");
   }

   @Override
   public void dismissDialog() {
      Logger.debug("SecurityPrompt:: invokeSecurityPromptScreen");
   }

   @Override
   public TransitionView.Transition getViewTransition() {
      return TransitionView.Transition.VERTICAL;
   }
}
