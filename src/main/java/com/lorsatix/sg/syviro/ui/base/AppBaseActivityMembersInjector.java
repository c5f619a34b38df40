/*
 * Fills the dependency fields of an AppBaseActivity through static setters, one field per setter,
 * following the pattern of Dagger's MembersInjector. Each setter writes its argument straight into
 * a field of the given instance with no check, so a null argument leaves that field null and a
 * second call replaces the earlier value. The fields are written directly from this package, so
 * they must stay visible here; making one private breaks its setter. No setter reads another's
 * field, so they can run in any order.
 */
package com.lorsatix.sg.syviro.ui.base;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.lorsatix.sg.solvaza.SolvaZaProvider;

import callstate.CallStateDetectionHelper;

import analytics.ErrorConsumer;

import dagger.MembersInjector;

import daas2.DaasLauncher;

import app.splash.MelvaVoModel;

import flags.FeatureFlagProvider;

import app.bootstrap.AppContract;

import fundtransfer.ExchangeRateCalculator;

import downtime.GeneralNoticesDownTimeHelper;

import app.service.AppExecutors;

import kong.KongAkamaiConfig;

import smartbanking.SmartBankingRepository;

/**
 * The class is abstract and gives no injectMembers body, so it cannot be instantiated itself; its
 * static methods are called directly.
 */
public abstract class AppBaseActivityMembersInjector<P extends AppBaseView> implements
        MembersInjector<AppBaseActivity<P>> {
  public static <P extends AppBaseView> void setAdobeAnalytics(AppBaseActivity<P> instance,
      ErrorConsumer adobeAnalytics) {
    instance.adobeAnalytics = adobeAnalytics;
  }

  public static <P extends AppBaseView> void setAppExecutors(AppBaseActivity<P> instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static <P extends AppBaseView> void setAuthTypeUtility(AppBaseActivity<P> instance,
      AuthTypeResolver authTypeUtility) {
    instance.authTypeUtility = authTypeUtility;
  }

  public static <P extends AppBaseView> void setBootloader(AppBaseActivity<P> instance,
      AppContract bootloader) {
    instance.bootloader = bootloader;
  }

  /**
   * Among the injectors in this package, only the activity one sets a CallStateDetectionHelper on
   * a UI class; presenters receive their own through BaseMembersInjector.
   */
  public static <P extends AppBaseView> void setCallStateDetectionHelper(
      AppBaseActivity<P> instance,
      CallStateDetectionHelper callStateDetectionHelper) {
    instance.callStateDetectionHelper = callStateDetectionHelper;
  }

  public static <P extends AppBaseView> void setExchangeRateCalulater(
          AppBaseActivity<P> instance, ExchangeRateCalculator exchangeRateCalulater) {
    instance.exchangeRateCalulater = exchangeRateCalulater;
  }

  public static <P extends AppBaseView> void setFlagProvider(AppBaseActivity<P> instance,
      FeatureFlagProvider flagProvider) {
    instance.flagProvider = flagProvider;
  }

  public static <P extends AppBaseView> void setGeneralNoticesDownTimeHelper(
      AppBaseActivity<P> instance,
      GeneralNoticesDownTimeHelper generalNoticesDownTimeHelper) {
    instance.generalNoticesDownTimeHelper = generalNoticesDownTimeHelper;
  }

  public static <P extends AppBaseView> void setIwProvider(AppBaseActivity<P> instance,
      SolvaZaProvider iwProvider) {
    instance.iwProvider = iwProvider;
  }

  public static <P extends AppBaseView> void setKongAkamaiConfig(
          AppBaseActivity<P> instance, KongAkamaiConfig kongAkamaiConfig) {
    instance.kongAkamaiConfig = kongAkamaiConfig;
  }

  /**
   * This setter and setIxvoNiaDaasManager both take DaasLauncher. Passing the wrong instance
   * to either one still compiles, so check which field each caller means to fill.
   */
  public static <P extends AppBaseView> void setLogoutSurveySubmitDaasManager(
      AppBaseActivity<P> instance, DaasLauncher logoutSurveySubmitDaasManager) {
    instance.logoutSurveySubmitDaasManager = logoutSurveySubmitDaasManager;
  }

  /**
   * The DashboardMenu is stored in mInAppNotifcationManager; AppBaseFragment has a field of the
   * same name with its own setter, and the two are filled separately.
   */
  public static <P extends AppBaseView> void setInAppNotifcationManager(
      AppBaseActivity<P> instance, DashboardMenu mInAppNotifcationManager) {
    instance.mInAppNotifcationManager = mInAppNotifcationManager;
  }

  public static <P extends AppBaseView> void setMelvaVoModel(AppBaseActivity<P> instance,
      MelvaVoModel mMelvaVoModel) {
    instance.mMelvaVoModel = mMelvaVoModel;
  }

  public static <P extends AppBaseView> void setIxvoNiaDaasManager(
      AppBaseActivity<P> instance,
      DaasLauncher ixvoNiaDaasManager) {
    instance.ixvoNiaDaasManager = ixvoNiaDaasManager;
  }

  /**
   * On the activity the field is userInteractionObserver, while AppBaseFragment's matching field
   * is onUserInteractionObserver; both hold a SmartBankingRepository.
   */
  public static <P extends AppBaseView> void setUserInteractionObserver(
      AppBaseActivity<P> instance,
      SmartBankingRepository userInteractionObserver) {
    instance.userInteractionObserver = userInteractionObserver;
  }
}
