/*
 * Static forwarders, one per dependency type, each handing the presenter and the given object
 * straight to a single BaseMembersInjector setter. The methods keep no state of their own and none
 * calls another, so a factory may call any of them and in any order.
 */
package com.lorsatix.sg.syviro.ui.base;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import flags.FeatureFlagProvider;

/**
 * The base-presenter members under the names of the type they set, for the factories that use
 * those names; each writes the same field as its BaseMembersInjector setter.
 */
public final class BasePresenterInjector {

    /**
     * The constructor is private because the class is used only through its static methods.
     */
    private BasePresenterInjector() {
    }

    public static <V> void injectBooleanFlag(AppBasePresenter<V> instance, BooleanFlag booleanFlag) {
        // The method is named after the argument's type, but the setter keeps a different name.
        // This call is the only link between the two, so renaming either side means updating this
        // line.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, booleanFlag);
    }

    public static <V> void injectPeekBalanceHelper(AppBasePresenter<V> instance, PeekBalanceHelper peekBalanceHelper) {
        BaseMembersInjector.setPreLoginUtility(instance, peekBalanceHelper);
    }

    public static <V> void injectTealiumInitializer(AppBasePresenter<V> instance, TealiumInitializer tealiumInitializer) {
        BaseMembersInjector.setTealiumUtil(instance, tealiumInitializer);
    }

    public static <V> void injectMelvaVoUtil(AppBasePresenter<V> instance, MelvaVoUtil melvaVoUtil) {
        BaseMembersInjector.setMelvavoUtil(instance, melvaVoUtil);
    }

    public static <V> void injectSplashResponseParser(AppBasePresenter<V> instance, SplashResponseParser splashResponseParser) {
        BaseMembersInjector.setSplashOffloadUtils(instance, splashResponseParser);
    }

    public static <V> void injectFeatureFlagProvider(AppBasePresenter<V> instance, FeatureFlagProvider featureFlagProvider) {
        BaseMembersInjector.setFlagProvider(instance, featureFlagProvider);
    }

    public static <V> void injectPostLoginHelper(AppBasePresenter<V> instance, PostLoginHelper postLoginHelper) {
        BaseMembersInjector.setPreDashboardUtilty(instance, postLoginHelper);
    }

    public static <V> void injectCustomerSessionManager(AppBasePresenter<V> instance, CustomerSessionManager customerSessionManager) {
        BaseMembersInjector.setCustomerInfoProvider(instance, customerSessionManager);
    }

    public static <V> void injectPreferenceStore(AppBasePresenter<V> instance, PreferenceStore preferenceStore) {
        BaseMembersInjector.setPersonalisationHelper(instance, preferenceStore);
    }

    public static <V> void injectCallStateDetectionHelper(AppBasePresenter<V> instance, CallStateDetectionHelper callStateDetectionHelper) {
        // Here the method and the setter carry the same name.
        BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelper);
    }
}
