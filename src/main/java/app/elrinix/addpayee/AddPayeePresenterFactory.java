/*
 * Dagger factory for AddPayeePresenterImpl that stores eleven Providers from its constructor. Each
 * get() call builds a new presenter from the ApiDelegate provider. It then fills ten more
 * dependencies through BaseMembersInjector setters before returning the presenter. create is the
 * static way to make the factory, and newInstance wraps the single-argument constructor that get()
 * uses.
 */
package app.elrinix.addpayee;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

public final class AddPayeePresenterFactory implements Factory<AddPayeePresenterImpl>
{
  /**
   * Supplies the ApiDelegate, the only dependency passed through the presenter's constructor.
   */
  public final Provider<ApiDelegate> repositoryProvider;

  /**
   * Supplies the BooleanFlag that get() hands to setCalnoVelManageAlertsHelper; the field names in
   * this class do not describe their types.
   */
  public final Provider<BooleanFlag> networkHelperProvider;

  public final Provider<PeekBalanceHelper> transactionProvider;

  public final Provider<TealiumInitializer> resourceProvider;

  /**
   * Filled from the constructor parameter preferenceProvider1 and used for setMelvavoUtil.
   */
  public final Provider<MelvaVoUtil> preferenceProvider;

  public final Provider<SplashResponseParser> sessionProvider;

  public final Provider<FeatureFlagProvider> validatorProvider;

  public final Provider<PostLoginHelper> featureProvider;

  public final Provider<CustomerSessionManager> accountProvider;

  public final Provider<PreferenceStore> analyticsProvider;

  /**
   * Supplies the CallStateDetectionHelper, the last dependency set in get().
   */
  public final Provider<CallStateDetectionHelper> dateProvider;

  public AddPayeePresenterFactory(Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> networkHelperProvider,
      Provider<PeekBalanceHelper> transactionProvider,
      Provider<TealiumInitializer> resourceProvider, Provider<MelvaVoUtil> preferenceProvider1,
      Provider<SplashResponseParser> sessionProvider,
      Provider<FeatureFlagProvider> validatorProvider,
      Provider<PostLoginHelper> featureProvider, Provider<CustomerSessionManager> accountProvider,
      Provider<PreferenceStore> analyticsProvider,
      Provider<CallStateDetectionHelper> dateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.transactionProvider = transactionProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceProvider = preferenceProvider1;
    this.sessionProvider = sessionProvider;
    this.validatorProvider = validatorProvider;
    this.featureProvider = featureProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public AddPayeePresenterImpl get()
  {
    // Only the ApiDelegate goes through the constructor, so the presenter lacks its other
    // dependencies until every setter below has run; it must not be used or returned before then.
    AddPayeePresenterImpl instance =
        newInstance(
            repositoryProvider.get());
    // Each setter takes a value from its Provider on every get() call, so the presenter receives
    // whatever instance that Provider hands out at that moment.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, networkHelperProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, transactionProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, resourceProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, preferenceProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, sessionProvider.get());
    BaseMembersInjector.setFlagProvider(instance, validatorProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, featureProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, accountProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, analyticsProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, dateProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven Providers as the constructor, in the same order, and passes them through
   * unchanged.
   */
  public static AddPayeePresenterFactory create(Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> networkHelperProvider,
      Provider<PeekBalanceHelper> transactionProvider,
      Provider<TealiumInitializer> resourceProvider, Provider<MelvaVoUtil> preferenceProvider,
      Provider<SplashResponseParser> sessionProvider,
      Provider<FeatureFlagProvider> validatorProvider,
      Provider<PostLoginHelper> featureProvider, Provider<CustomerSessionManager> accountProvider,
      Provider<PreferenceStore> analyticsProvider,
      Provider<CallStateDetectionHelper> dateProvider) {
    return new AddPayeePresenterFactory(repositoryProvider, networkHelperProvider, transactionProvider, resourceProvider, preferenceProvider, sessionProvider, validatorProvider, featureProvider, accountProvider, analyticsProvider, dateProvider);
  }

  /**
   * Builds a presenter with only its ApiDelegate; callers that skip get() must inject the
   * remaining members themselves.
   */
  public static AddPayeePresenterImpl newInstance(ApiDelegate apiDelegate) {
    return new AddPayeePresenterImpl(apiDelegate);
  }
}
