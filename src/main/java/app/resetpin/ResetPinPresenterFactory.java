/*
 * Dagger factory that builds ResetPinPresenterImpl. It passes an ApiDelegate to the constructor,
 * then sets ten base-class collaborators through BaseMembersInjector, each taken from its own
 * Provider. Field names do not describe the types they provide. Each get() asks every provider
 * afresh and returns a new presenter.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class ResetPinPresenterFactory implements Factory<ResetPinPresenterImpl> {
  public final Provider<ApiDelegate> repositoryProvider;

  public final Provider<BooleanFlag> fundProvider;

  public final Provider<PeekBalanceHelper> transferProvider;

  public final Provider<TealiumInitializer> accountProvider;

  public final Provider<MelvaVoUtil> cardProvider;

  public final Provider<SplashResponseParser> settingsProvider;

  public final Provider<FeatureFlagProvider> sessionProvider;

  public final Provider<PostLoginHelper> profileProvider;

  public final Provider<CustomerSessionManager> notificationProvider;

  public final Provider<PreferenceStore> analyticsProvider;

  public final Provider<CallStateDetectionHelper> configProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ResetPinPresenterFactory(
      Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> fundProvider,
      Provider<PeekBalanceHelper> transferProvider,
      Provider<TealiumInitializer> accountProvider,
      Provider<MelvaVoUtil> cardProvider,
      Provider<SplashResponseParser> settingsProvider,
      Provider<FeatureFlagProvider> sessionProvider,
      Provider<PostLoginHelper> profileProvider,
      Provider<CustomerSessionManager> notificationProvider,
      Provider<PreferenceStore> analyticsProvider,
      Provider<CallStateDetectionHelper> configProvider) {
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
    // The constructor runs before the setter injections, because each BaseMembersInjector call
    // needs the instance.
    ResetPinPresenterImpl instance =
        newInstance(repositoryProvider.get());
    // Pairing follows constructor order, not field names. fundProvider supplies the BooleanFlag
    // passed to setCalnoVelManageAlertsHelper.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(
        instance, fundProvider.get());
    // Each setter gets the provider of the matching type. For example, transferProvider supplies
    // PeekBalanceHelper to setPreLoginUtility and configProvider supplies CallStateDetectionHelper
    // to setCallStateDetectionHelper.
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
   * Static entry point that does the same as the constructor, with the arguments in the same
   * order.
   */
  public static ResetPinPresenterFactory create(
      Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> fundProvider,
      Provider<PeekBalanceHelper> transferProvider,
      Provider<TealiumInitializer> accountProvider,
      Provider<MelvaVoUtil> cardProvider,
      Provider<SplashResponseParser> settingsProvider,
      Provider<FeatureFlagProvider> sessionProvider,
      Provider<PostLoginHelper> profileProvider,
      Provider<CustomerSessionManager> notificationProvider,
      Provider<PreferenceStore> analyticsProvider,
      Provider<CallStateDetectionHelper> configProvider) {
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
   * Builds the presenter with only its repository set. The BaseMembersInjector members stay unset
   * unless the caller sets them, as get() does.
   */
  public static ResetPinPresenterImpl newInstance(ApiDelegate repository) {
    return new ResetPinPresenterImpl(repository);
  }
}
