/*
 * Fills five dependency fields of an AppDialogFragment through static setters that assign directly
 * and store null as given. The setter names do not match the fields or types they write. For
 * example, setTrackingHelper fills featureToggle with a DashboardProvider and setNetworkHelper
 * fills bannerCache with an AppComponent, so pick a setter by its parameter type.
 */
package com.lorsatix.sg.syviro.ui.base;

import dagger.MembersInjector;

import preferences.PreferenceStore;

import dashboard.DashboardProvider;

import fundtransfer.ExchangeRateCalculator;

import di.AppComponent;

import smartbanking.SmartBankingRepository;

/**
 * Abstract and without an injectMembers body; callers use the static setters.
 */
public abstract class AppDialogFragmentMembersInjector<P extends AppBaseView> implements
        MembersInjector<AppDialogFragment<P>> {
  public static <P extends AppBaseView> void setTrackingHelper(AppDialogFragment<P> instance,
      DashboardProvider featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static <P extends AppBaseView> void setOptionsProvider(AppDialogFragment<P> instance,
      ExchangeRateCalculator exchangeRateCalculator) {
    instance.exchangeRateCalculator = exchangeRateCalculator;
  }

  public static <P extends AppBaseView> void setNetworkHelper(AppDialogFragment<P> instance,
                                                              AppComponent bannerCache) {
    instance.bannerCache = bannerCache;
  }

  public static <P extends AppBaseView> void setSessionObserver(AppDialogFragment<P> instance,
      SmartBankingRepository analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static <P extends AppBaseView> void setKeyboardHandler(AppDialogFragment<P> instance,
      PreferenceStore eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
