/*
 * Writes ten dependency fields of an AppBasePresenter through static setters; BaseViewModelFactory
 * and BaseDataViewModelFactory call them after constructing a view model. Each set method assigns
 * its argument straight to a field, storing null as given and replacing any earlier value. The
 * injectSet and inject methods forward to the matching set method, so every name for a field
 * writes the same field in the same way. The fields are written from this package, so they must
 * not become private.
 */
package com.lorsatix.sg.syviro.ui.base;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import dagger.MembersInjector;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

/**
 * Each static method declares its own V without the AppView bound, so the class's type bound does
 * not restrict what the setters accept.
 */
public abstract class BaseMembersInjector<V extends AppView> implements MembersInjector<AppBasePresenter<V>> {
  public static <V> void setCallStateDetectionHelper(AppBasePresenter<V> instance,
      CallStateDetectionHelper callStateDetectionHelper) {
    // Presenters get their call-state helper here, apart from the activity field of the same name
    // set by AppBaseActivityMembersInjector; nothing in this code links the two.
    instance.callStateDetectionHelper = callStateDetectionHelper;
  }

  /**
   * The CustomerSessionManager is kept in customerInfoProvider; the factories and both alias
   * methods reach this field through this one setter.
   */
  public static <V> void setCustomerInfoProvider(AppBasePresenter<V> instance,
      CustomerSessionManager customerInfoProvider) {
    instance.customerInfoProvider = customerInfoProvider;
  }

  public static <V> void setFlagProvider(AppBasePresenter<V> instance,
      FeatureFlagProvider flagProvider) {
    instance.flagProvider = flagProvider;
  }

  /**
   * This PreferenceStore is accountopening.PreferenceStore, not the preferences.PreferenceStore
   * that the dialog fragment injector uses, so check the import before passing one.
   */
  public static <V> void setPersonalisationHelper(AppBasePresenter<V> instance,
      PreferenceStore personalisationHelper) {
    instance.personalisationHelper = personalisationHelper;
  }

  public static <V> void setPreDashboardUtilty(AppBasePresenter<V> instance,
      PostLoginHelper preDashboardUtilty) {
    instance.preDashboardUtilty = preDashboardUtilty;
  }

  public static <V> void setPreLoginUtility(AppBasePresenter<V> instance,
      PeekBalanceHelper preLoginUtility) {
    instance.preLoginUtility = preLoginUtility;
  }

  public static <V> void setMelvavoUtil(AppBasePresenter<V> instance,
      MelvaVoUtil melvavoUtil) {
    instance.melvavoUtil = melvavoUtil;
  }

  public static <V> void setSplashOffloadUtils(AppBasePresenter<V> instance,
      SplashResponseParser splashOffloadUtils) {
    instance.splashOffloadUtils = splashOffloadUtils;
  }

  public static <V> void setTealiumUtil(AppBasePresenter<V> instance,
      TealiumInitializer tealiumUtil) {
    instance.tealiumUtil = tealiumUtil;
  }

  /**
   * The factories fill this field from inboxManageAlertsHelperProvider.
   */
  public static <V> void setCalnoVelManageAlertsHelper(
      AppBasePresenter<V> instance, BooleanFlag calnoVelManageAlertsHelper) {
    instance.calnoVelManageAlertsHelper = calnoVelManageAlertsHelper;
  }

  /*
   * The same setters under the names some generated factories and injectors call them by.
   */

  public static <V> void injectSetCallStateDetectionHelper(AppBasePresenter<V> instance, CallStateDetectionHelper callStateDetectionHelper) {
    // Forwards unchanged, so any change to the set method also changes this alias.
    setCallStateDetectionHelper(instance, callStateDetectionHelper);
  }

  public static <V> void injectSetCustomerInfoProvider(AppBasePresenter<V> instance, CustomerSessionManager customerInfoProvider) {
    setCustomerInfoProvider(instance, customerInfoProvider);
  }

  public static <V> void injectSetFlagProvider(AppBasePresenter<V> instance, FeatureFlagProvider flagProvider) {
    setFlagProvider(instance, flagProvider);
  }

  public static <V> void injectSetPersonalisationHelper(AppBasePresenter<V> instance, PreferenceStore personalisationHelper) {
    setPersonalisationHelper(instance, personalisationHelper);
  }

  public static <V> void injectSetPreDashboardUtilty(AppBasePresenter<V> instance, PostLoginHelper preDashboardUtilty) {
    setPreDashboardUtilty(instance, preDashboardUtilty);
  }

  public static <V> void injectSetPreLoginUtility(AppBasePresenter<V> instance, PeekBalanceHelper preLoginUtility) {
    setPreLoginUtility(instance, preLoginUtility);
  }

  public static <V> void injectSetMelvavoUtil(AppBasePresenter<V> instance, MelvaVoUtil melvavoUtil) {
    setMelvavoUtil(instance, melvavoUtil);
  }

  public static <V> void injectSetSplashOffloadUtils(AppBasePresenter<V> instance, SplashResponseParser splashOffloadUtils) {
    setSplashOffloadUtils(instance, splashOffloadUtils);
  }

  public static <V> void injectSetTealiumUtil(AppBasePresenter<V> instance, TealiumInitializer tealiumUtil) {
    setTealiumUtil(instance, tealiumUtil);
  }

  public static <V> void injectSetCalnoVelManageAlertsHelper(AppBasePresenter<V> instance, BooleanFlag calnoVelManageAlertsHelper) {
    setCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelper);
  }

  // The same setters under the names of the types they take, as the soft-token factories call them.

  public static <V> void injectBooleanFlag(AppBasePresenter<V> instance, BooleanFlag booleanFlag) {
    // Writes calnoVelManageAlertsHelper, the same field that injectSetCalnoVelManageAlertsHelper
    // writes.
    setCalnoVelManageAlertsHelper(instance, booleanFlag);
  }

  public static <V> void injectPeekBalanceHelper(AppBasePresenter<V> instance, PeekBalanceHelper peekBalanceHelper) {
    // The PeekBalanceHelper goes into preLoginUtility.
    setPreLoginUtility(instance, peekBalanceHelper);
  }

  public static <V> void injectTealiumInitializer(AppBasePresenter<V> instance, TealiumInitializer tealiumInitializer) {
    setTealiumUtil(instance, tealiumInitializer);
  }

  public static <V> void injectMelvaVoUtil(AppBasePresenter<V> instance, MelvaVoUtil melvaVoUtil) {
    setMelvavoUtil(instance, melvaVoUtil);
  }

  public static <V> void injectSplashResponseParser(AppBasePresenter<V> instance, SplashResponseParser splashResponseParser) {
    setSplashOffloadUtils(instance, splashResponseParser);
  }

  public static <V> void injectFeatureFlagProvider(AppBasePresenter<V> instance, FeatureFlagProvider featureFlagProvider) {
    setFlagProvider(instance, featureFlagProvider);
  }

  public static <V> void injectPostLoginHelper(AppBasePresenter<V> instance, PostLoginHelper postLoginHelper) {
    // The PostLoginHelper lands in preDashboardUtilty, the field the factories fill from
    // preDashboardUtiltyProvider.
    setPreDashboardUtilty(instance, postLoginHelper);
  }

  public static <V> void injectCustomerSessionManager(AppBasePresenter<V> instance, CustomerSessionManager customerSessionManager) {
    setCustomerInfoProvider(instance, customerSessionManager);
  }

  public static <V> void injectPreferenceStore(AppBasePresenter<V> instance, PreferenceStore preferenceStore) {
    // Stores into personalisationHelper, using the accountopening PreferenceStore type imported
    // here.
    setPersonalisationHelper(instance, preferenceStore);
  }

  public static <V> void injectCallStateDetectionHelper(AppBasePresenter<V> instance, CallStateDetectionHelper callStateDetectionHelper) {
    // Writes the same field as setCallStateDetectionHelper and injectSetCallStateDetectionHelper;
    // any of the three may be called, and the last call wins.
    setCallStateDetectionHelper(instance, callStateDetectionHelper);
  }
}
