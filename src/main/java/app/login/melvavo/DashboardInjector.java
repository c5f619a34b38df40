/*
 * Assigns collaborators onto the public fields of a MelvaVoUpliftPresenter through static methods,
 * one field per value type. Only the set methods write fields directly; each inject method and
 * each alternate-name setter forwards to exactly one of them, so every field's assignment lives in
 * one place. No call checks for null, so a null value clears the field, a null instance throws
 * NullPointerException, and the last call made for a field decides what it holds. Methods that
 * share a name are told apart by the static type of the value argument, not by the name.
 */
package app.login.melvavo;

import accountopening.PreferenceStore;

import analytics.AnalyticsEvents;

import app.support.ErrorMessageResolver;
import app.support.FeatureFlags;
import app.support.SummaryOrderManager;
import app.syviro.util.ErrorReporter;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardMenu;

import cp0.MelvaVoUtil;

import errors.ErrorHandler;

import pellaza.model.PellaZaOfferHelper;

import smartbanking.SmartBankingRepository;

/**
 * Static setters that write each collaborator directly onto a MelvaVoUpliftPresenter field, in
 * the style of BaseMembersInjector. The presenter factories call them after the
 * BaseMembersInjector ones; each injectX is the same as setX.
 */
public final class DashboardInjector {

  /**
   * The private constructor keeps the class from being instantiated, so every member is reached
   * statically.
   */
  private DashboardInjector() {
  }

  public static void setDashboardMenu(MelvaVoUpliftPresenter<?> instance,
      DashboardMenu dashboardMenu) {
    // Plain field assignment with no guard, so calling it again replaces the earlier menu.
    instance.dashboardMenu = dashboardMenu;
  }

  public static void setErrorReporter(MelvaVoUpliftPresenter<?> instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void setFeatureFlags(MelvaVoUpliftPresenter<?> instance,
      FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void setErrorHandler(MelvaVoUpliftPresenter<?> instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setPreferenceStore(MelvaVoUpliftPresenter<?> instance,
      PreferenceStore preferenceStore) {
    // This is accountopening.PreferenceStore, a different type from the
    // preferences.PreferenceStore the presenter keeps in preferenceInterface; none of these
    // methods touches that field.
    instance.preferenceStore = preferenceStore;
  }

  public static void setPellaZaOfferHelper(MelvaVoUpliftPresenter<?> instance,
      PellaZaOfferHelper pellaZaOfferHelper) {
    instance.pellaZaOfferHelper = pellaZaOfferHelper;
  }

  public static void setAnalyticsEvents(MelvaVoUpliftPresenter<?> instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }

  public static void setMelvaVoUtil(MelvaVoUpliftPresenter<?> instance,
      MelvaVoUtil melvaVoUtil) {
    // Replaces the MelvaVoUtil the presenter creates in its own field initializer, so anything the
    // presenter reads from melvaVoUtil afterwards uses this instance.
    instance.melvaVoUtil = melvaVoUtil;
  }

  public static void setSummaryOrderManager(MelvaVoUpliftPresenter<?> instance,
      SummaryOrderManager summaryOrderManager) {
    instance.summaryOrderManager = summaryOrderManager;
  }

  public static void setSmartBankingRepository(MelvaVoUpliftPresenter<?> instance,
      SmartBankingRepository smartBankingRepository) {
    instance.smartBankingRepository = smartBankingRepository;
  }

  public static void setErrorMessageResolver(MelvaVoUpliftPresenter<?> instance,
      ErrorMessageResolver errorMessageResolver) {
    instance.errorMessageResolver = errorMessageResolver;
  }

  public static void injectDashboardMenu(MelvaVoUpliftPresenter<?> instance,
      DashboardMenu dashboardMenu) {
    // Each inject method only forwards to its setter, so a change to how a field is assigned
    // belongs in the setter and then covers both names.
    setDashboardMenu(instance, dashboardMenu);
  }

  public static void injectErrorReporter(MelvaVoUpliftPresenter<?> instance,
      ErrorReporter errorReporter) {
    setErrorReporter(instance, errorReporter);
  }

  public static void injectFeatureFlags(MelvaVoUpliftPresenter<?> instance,
      FeatureFlags featureFlags) {
    setFeatureFlags(instance, featureFlags);
  }

  public static void injectErrorHandler(MelvaVoUpliftPresenter<?> instance,
      ErrorHandler errorHandler) {
    setErrorHandler(instance, errorHandler);
  }

  public static void injectPreferenceStore(MelvaVoUpliftPresenter<?> instance,
      PreferenceStore preferenceStore) {
    setPreferenceStore(instance, preferenceStore);
  }

  /**
   * The splash presenter's name for the preference store it is given.
   */
  public static void injectPersonalisationHelper(MelvaVoUpliftPresenter<?> instance,
      PreferenceStore personalisationHelper) {
    // This method, injectPreferenceStore and setCrashReporter all write the same preferenceStore
    // field, so whichever of the three runs last decides the stored value.
    setPreferenceStore(instance, personalisationHelper);
  }

  public static void injectPellaZaOfferHelper(MelvaVoUpliftPresenter<?> instance,
      PellaZaOfferHelper pellaZaOfferHelper) {
    setPellaZaOfferHelper(instance, pellaZaOfferHelper);
  }

  public static void injectAnalyticsEvents(MelvaVoUpliftPresenter<?> instance,
      AnalyticsEvents analyticsEvents) {
    setAnalyticsEvents(instance, analyticsEvents);
  }

  public static void injectMelvaVoUtil(MelvaVoUpliftPresenter<?> instance,
      MelvaVoUtil melvaVoUtil) {
    setMelvaVoUtil(instance, melvaVoUtil);
  }

  public static void injectSummaryOrderManager(MelvaVoUpliftPresenter<?> instance,
      SummaryOrderManager summaryOrderManager) {
    setSummaryOrderManager(instance, summaryOrderManager);
  }

  public static void injectSmartBankingRepository(MelvaVoUpliftPresenter<?> instance,
      SmartBankingRepository smartBankingRepository) {
    setSmartBankingRepository(instance, smartBankingRepository);
  }

  public static void injectErrorMessageResolver(MelvaVoUpliftPresenter<?> instance,
      ErrorMessageResolver errorMessageResolver) {
    setErrorMessageResolver(instance, errorMessageResolver);
  }

  /**
   * The setter names of the presenter factories built against the other injector (the fraud
   * alert's): each stores its value in the field of its type.
   */
  public static void setDashboardRouter(MelvaVoUpliftPresenter<?> instance,
      DashboardMenu dashboardMenu) {
    // Stores into dashboardMenu through setDashboardMenu; the different name does not add a
    // separate field.
    setDashboardMenu(instance, dashboardMenu);
  }

  public static void setSecurityHelper(MelvaVoUpliftPresenter<?> instance,
      ErrorReporter errorReporter) {
    setErrorReporter(instance, errorReporter);
  }

  /**
   * This overload is chosen when the argument's static type is FeatureFlags2 and writes
   * featureFlags2, leaving errorHandler as it was; a call with an ErrorHandler resolves to the
   * overload that writes errorHandler.
   */
  public static void setErrorHandler(MelvaVoUpliftPresenter<?> instance,
      app.support.FeatureFlags2 featureFlags2) {
    instance.featureFlags2 = featureFlags2;
  }

  public static void setMessageRepository(MelvaVoUpliftPresenter<?> instance,
      ErrorHandler errorHandler) {
    // Reaches errorHandler because the argument's type selects the ErrorHandler overload of
    // setErrorHandler.
    setErrorHandler(instance, errorHandler);
  }

  public static void setCrashReporter(MelvaVoUpliftPresenter<?> instance,
      PreferenceStore preferenceStore) {
    setPreferenceStore(instance, preferenceStore);
  }

  public static void setTokenStore(MelvaVoUpliftPresenter<?> instance,
      PellaZaOfferHelper pellaZaOfferHelper) {
    setPellaZaOfferHelper(instance, pellaZaOfferHelper);
  }

  /**
   * With an AnalyticsEvents argument this overload writes analyticsEvents, so setFeatureFlags(p,
   * events) leaves p.featureFlags unchanged; only a FeatureFlags argument writes featureFlags.
   */
  public static void setFeatureFlags(MelvaVoUpliftPresenter<?> instance,
      AnalyticsEvents analyticsEvents) {
    setAnalyticsEvents(instance, analyticsEvents);
  }

  public static void setCryptoPolicy(MelvaVoUpliftPresenter<?> instance,
      MelvaVoUtil melvaVoUtil) {
    setMelvaVoUtil(instance, melvaVoUtil);
  }

  public static void setRxSchedulers(MelvaVoUpliftPresenter<?> instance,
      SummaryOrderManager summaryOrderManager) {
    // The value lands in summaryOrderManager, the field of its type, whatever the method name
    // says.
    setSummaryOrderManager(instance, summaryOrderManager);
  }

  public static void setPushManager(MelvaVoUpliftPresenter<?> instance,
      SmartBankingRepository smartBankingRepository) {
    setSmartBankingRepository(instance, smartBankingRepository);
  }

  public static void setUiThreadScheduler(MelvaVoUpliftPresenter<?> instance,
      ErrorMessageResolver errorMessageResolver) {
    // Like every alternate-name setter, this one adds no behaviour beyond the setter it calls.
    setErrorMessageResolver(instance, errorMessageResolver);
  }
}
