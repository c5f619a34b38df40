/*
 * Fills the dependency fields of an AppBaseFragment through static setters, like the activity
 * injector but with a smaller set of fields plus a VKeyDelegate that the activity does not get.
 * Each setter assigns its argument directly to the instance field, storing null as given and
 * overwriting any earlier value. Because the fields are written from this package, they must keep
 * package or wider visibility.
 */
package com.lorsatix.sg.syviro.ui.base;

import app.vkey.VKeyDelegate;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;
import com.lorsatix.sg.solvaza.SolvaZaProvider;

import dagger.MembersInjector;

import app.splash.MelvaVoModel;

import flags.FeatureFlagProvider;

import app.bootstrap.AppContract;

import fundtransfer.ExchangeRateCalculator;

import downtime.GeneralNoticesDownTimeHelper;

import smartbanking.SmartBankingRepository;

/**
 * Abstract and without an injectMembers body; its static setters are called directly.
 */
public abstract class AppBaseFragmentMembersInjector<P extends AppBaseView> implements
        MembersInjector<AppBaseFragment<P>> {

  public static <P extends AppBaseView> void setAuthTypeUtility(AppBaseFragment<P> instance,
      AuthTypeResolver authTypeUtility) {
    instance.authTypeUtility = authTypeUtility;
  }

  public static <P extends AppBaseView> void setBootloader(AppBaseFragment<P> instance,
      AppContract bootloader) {
    instance.bootloader = bootloader;
  }

  public static <P extends AppBaseView> void setExchangeRateCalulater(AppBaseFragment<P> instance,
                                                                      ExchangeRateCalculator exchangeRateCalulater) {
    instance.exchangeRateCalulater = exchangeRateCalulater;
  }

  public static <P extends AppBaseView> void setFlagProvider(AppBaseFragment<P> instance,
      FeatureFlagProvider flagProvider) {
    instance.flagProvider = flagProvider;
  }

  public static <P extends AppBaseView> void setGeneralNoticesDownTimeHelper(
      AppBaseFragment<P> instance,
      GeneralNoticesDownTimeHelper generalNoticesDownTimeHelper) {
    instance.generalNoticesDownTimeHelper = generalNoticesDownTimeHelper;
  }

  public static <P extends AppBaseView> void setIwProvider(AppBaseFragment<P> instance,
      SolvaZaProvider iwProvider) {
    instance.iwProvider = iwProvider;
  }

  public static <P extends AppBaseView> void setInAppNotifcationManager(AppBaseFragment<P> instance,
      DashboardMenu mInAppNotifcationManager) {
    instance.mInAppNotifcationManager = mInAppNotifcationManager;
  }

  public static <P extends AppBaseView> void setMelvaVoModel(AppBaseFragment<P> instance,
      MelvaVoModel mMelvaVoModel) {
    instance.mMelvaVoModel = mMelvaVoModel;
  }

  /**
   * The fragment field is onUserInteractionObserver, not userInteractionObserver as on the
   * activity, so code shared between the two cannot rely on one field name.
   */
  public static <P extends AppBaseView> void setOnUserInteractionObserver(AppBaseFragment<P> instance,
      SmartBankingRepository onUserInteractionObserver) {
    instance.onUserInteractionObserver = onUserInteractionObserver;
  }

  /**
   * Fragments get their VKeyDelegate through this setter; the activity injector has no
   * counterpart.
   */
  public static <P extends AppBaseView> void setVKeyDelegate(AppBaseFragment<P> instance,
      VKeyDelegate vKeyDelegate) {
    instance.vKeyDelegate = vKeyDelegate;
  }
}
