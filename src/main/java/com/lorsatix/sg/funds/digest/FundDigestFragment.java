/*
 * Implements the fund digest screen as a fragment that adds a layout and thin forwarding methods
 * and keeps no state of its own. Apart from layoutId and the empty setUpFragmentUI, each method
 * here hands this fragment and its arguments to a static helper. FragmentNavigator handles
 * transactions, ScreenEvents and AnalyticsTracker2 handle analytics, and CrossSellOffers,
 * CallStateUiStubs, AccountCallbacks, ElevationDefaults and MelvaVoFlowCallbacks handle presenter
 * callbacks. The class is final and not abstract, so every View method not defined here must
 * already be implemented by WealthAppBaseFragment, its ancestors or interface defaults.
 */
package com.lorsatix.sg.funds.digest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker2;

import app.analytics4.AdobeEvent;
import app.analytics4.EventBundle;
import app.analytics4.FirebaseEvent;
import app.analytics4.ScreenEvents;
import app.bootstrap.AppContract;

import com.lorsatix.android.framework.ui.common.FragmentNavigator;
import com.lorsatix.android.framework.ui.common.BookmarkResponse;
import com.lorsatix.sg.syviro.models.fruadPromptBanner.response.FPBannerContainer;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.ui.base.CallStateUiStubs;
import com.lorsatix.sg.syviro.ui.userelevation.ElevationDefaults;
import com.lorsatix.sg.funds.R;
import com.lorsatix.sg.solvaza.base.WealthAppBaseFragment;

import melvavo.MelvaVoFlowCallbacks;

import account.AccountCallbacks;

import java.util.Map;

import fraudprompt.CrossSellOffers;

/**
 * The base class receives the raw UserActionListener type, with no argument bound to its View
 * parameter.
 */
public final class FundDigestFragment extends WealthAppBaseFragment<FundDigestContract.UserActionListener> implements FundDigestContract.View {
   @Override
   public void addFragment(int containerId, @NonNull Fragment fragment, @NonNull FragmentManager manager, boolean addToBackStack) {
      // The caller decides through addToBackStack whether the transaction joins the back stack;
      // this method adds no rule of its own.
      FragmentNavigator.addFragment(this, containerId, fragment, manager, addToBackStack);
   }

   @Override
   public boolean allowToInfalteView() {
      // The name keeps its spelling because it overrides a base method; renaming it here would
      // break the @Override check.
      return BookmarkResponse.canInflateView(this);
   }

   @Override
   public void clearBackStackByName(String name, @NonNull FragmentManager manager) {
      FragmentNavigator.clearBackStackByName(this, name, manager);
   }

   @Override
   public void crossSellOffersFPImpressions(String firstValue, String secondValue) {
      CrossSellOffers.trackImpressions(this, firstValue, secondValue);
   }

   @Override
   public void crossSellOffersFPImpressionsConfirmation() {
      // Confirmation is routed to CallStateUiStubs.onCallStateIdle, not to CrossSellOffers like
      // the two offer methods, so its effect is defined by that helper.
      CallStateUiStubs.onCallStateIdle(this);
   }

   @Override
   public void displayFraudPromptAlerts(FPBannerContainer container, boolean show) {
      CallStateUiStubs.showFpBanner(this, container, show);
   }

   @Override
   public void enableOrDisableTheSubmitButton(boolean enabled) {
      // The enabled flag is passed on unchanged; this screen adds no condition of its own before
      // ElevationDefaults acts on it.
      ElevationDefaults.onDefaultAction(this, enabled);
   }

   public AdobeEvent getAdobeEvent() {
      return ScreenEvents.getAdobeEvent(this);
   }

   public AppContract getDBSAppLoader() {
      return AnalyticsTracker2.getDBSAppLoader(this);
   }

   @Override
   public String getFirebaseScreenName() {
      return ScreenEvents.getScreenName(this);
   }

   @Override
   public void getFraudPromptOfferCodes(String firstValue, String secondValue) {
      CrossSellOffers.trackOffers(this, firstValue, secondValue);
   }

   @Override
   public int layoutId() {
      // The one screen-specific value in this class: the layout resource for this fragment's
      // views.
      return R.layout.fragment_fund_digest;
   }

   @Override
   public void onGetAccountFail() {
      AccountCallbacks.notifyAccountFail(this);
   }

   @Override
   public void onGetAccountSuccess(LoginResponse response) {
      AccountCallbacks.notifyAccountSuccess(this, response);
   }

   @Override
   public void onPreLoginTokenSet() {
      // Forwards to CallStateUiStubs.onCallEnded, so what happens when the pre-login token is set
      // is defined there.
      CallStateUiStubs.onCallEnded(this);
   }

   @Override
   public void proceedToActivateIxvoNia(InitTokenActivationResponse response) {
      CallStateUiStubs.handleInitTokenActivation(this, response);
   }

   @Override
   public void setNavigationAnimation(@NonNull androidx.fragment.app.FragmentTransaction animation) {
      FragmentNavigator.setNavigationAnimation(this, animation);
   }

   @Override
   public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
      // No additional UI setup for this screen.
   }

   /**
    * ScreenEvents computes both override flags from this fragment on every call; nothing is cached
    * here.
    */
   public boolean shouldOverrideAdobeTracking() {
      return ScreenEvents.shouldOverrideAdobeTracking(this);
   }

   public boolean shouldOverrideFirebaseTracking() {
      return ScreenEvents.shouldOverrideFirebaseTracking(this);
   }

   @Override
   public void melvaVoFlowDidNotStart() {
      MelvaVoFlowCallbacks.notifyFlowNotStarted(this);
   }

   /**
    * The map is raw, so keys and values of any type pass through to the tracker unchecked.
    */
   public void trackAction(String action, Map data) {
      AnalyticsTracker2.trackAction2(this, action, data);
   }

   @Override
   public void trackAdobeEvent(AdobeEvent event) {
      AnalyticsTracker2.trackEvents2(this, event);
   }

   public void trackEvents(EventBundle events) {
      AnalyticsTracker2.trackEventList(this, events);
   }

   @Override
   public void trackFirebaseEvents(FirebaseEvent event) {
      AnalyticsTracker2.trackFirebaseEvent(this, event);
   }

   /**
    * The lower-case name trackstate is what callers must use; it forwards to
    * AnalyticsTracker2.trackState.
    */
   public void trackstate(AdobeEvent event) {
      AnalyticsTracker2.trackState(this, event);
   }
}
