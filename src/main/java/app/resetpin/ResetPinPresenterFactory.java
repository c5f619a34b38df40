package app.resetpin;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.support.TealiumInitializer;

import app.prelogin.PeekBalanceHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import hj1.a_2;

import pi1.e_2;

import featureflag.FeatureFlagProvider;

/**
 * Each get() builds a new presenter, reading every provider at that moment.
 */
public final class ResetPinPresenterFactory implements e_2<ResetPinPresenterImpl> {
  public final a_2<ApiDelegate> repositoryProvider;

  public final a_2<BooleanFlag> fundProvider;

  public final a_2<PeekBalanceHelper> transferProvider;

  public final a_2<TealiumInitializer> accountProvider;

  public final a_2<MelvaVoUtil> cardProvider;

  public final a_2<SplashResponseParser> settingsProvider;

  public final a_2<FeatureFlagProvider> sessionProvider;

  public final a_2<PostLoginHelper> profileProvider;

  public final a_2<CustomerSessionManager> notificationProvider;

  public final a_2<PreferenceStore> analyticsProvider;

  public final a_2<CallStateDetectionHelper> configProvider;

  public ResetPinPresenterFactory(
      a_2<ApiDelegate> repositoryProvider,
      a_2<BooleanFlag> fundProvider,
      a_2<PeekBalanceHelper> transferProvider,
      a_2<TealiumInitializer> accountProvider,
      a_2<MelvaVoUtil> cardProvider,
      a_2<SplashResponseParser> settingsProvider,
      a_2<FeatureFlagProvider> sessionProvider,
      a_2<PostLoginHelper> profileProvider,
      a_2<CustomerSessionManager> notificationProvider,
      a_2<PreferenceStore> analyticsProvider,
      a_2<CallStateDetectionHelper> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fundProvider = fundProvider;
    this.transferProvider = transferProvider;
    this.accountProvider = accountProvider;
    this.cardProvider = cardProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.notificationProvider = notificationProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ResetPinPresenterImpl get() {
    // The repository is the only constructor argument. Everything else is set afterwards through
    // BaseMembersInjector.
    ResetPinPresenterImpl instance =
        newInstance(repositoryProvider.get());
    // Pairing follows constructor order, not field names. fundProvider supplies the BooleanFlag
    // passed to setCalnoVelManageAlertsHelper.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(
        instance, fundProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, transferProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, accountProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, cardProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, settingsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, sessionProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, profileProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, notificationProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, analyticsProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, configProvider.get());
    return instance;
  }

  /**
   * Arguments pass straight through in constructor order. Their distinct type parameters turn any
   * swap into a compile error.
   */
  public static ResetPinPresenterFactory create(
      a_2<ApiDelegate> repositoryProvider,
      a_2<BooleanFlag> fundProvider,
      a_2<PeekBalanceHelper> transferProvider,
      a_2<TealiumInitializer> accountProvider,
      a_2<MelvaVoUtil> cardProvider,
      a_2<SplashResponseParser> settingsProvider,
      a_2<FeatureFlagProvider> sessionProvider,
      a_2<PostLoginHelper> profileProvider,
      a_2<CustomerSessionManager> notificationProvider,
      a_2<PreferenceStore> analyticsProvider,
      a_2<CallStateDetectionHelper> configProvider) {
    return new ResetPinPresenterFactory(
        repositoryProvider,
        fundProvider,
        transferProvider,
        accountProvider,
        cardProvider,
        settingsProvider,
        sessionProvider,
        profileProvider,
        notificationProvider,
        analyticsProvider,
        configProvider);
  }

  /**
   * Builds a presenter without the member injection that get() performs.
   */
  public static ResetPinPresenterImpl newInstance(ApiDelegate repository) {
    return new ResetPinPresenterImpl(repository);
  }
}
