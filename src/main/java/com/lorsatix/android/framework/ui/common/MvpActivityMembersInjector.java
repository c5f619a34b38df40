/*
 * Static field setters for MVPDaggerActivity in the shape that Dagger members injectors use: each
 * method writes one dependency straight into the given activity's field. None of them checks its
 * argument, so passing null simply clears that field. The class is abstract and leaves
 * injectMembers to a subclass, which decides the order in which the setters run. The type
 * parameter P ties injectPresenter's argument to the activity's presenter type, so a presenter of
 * another type does not compile.
 */
package com.lorsatix.android.framework.ui.common;

import com.google.gson.Gson;

import dagger.android.DispatchingAndroidInjector;

import analytics.BaseAnalytics;
import app.service.AppExecutors;
import data.DataHolder;
import dagger.MembersInjector;
import preferences.AppSettingsStore;
import preferences.PreferenceStore;
import app.vkey.VKeyDelegate;
import idle.IdleManager;

// Static setters for the fields of MVPDaggerActivity.
public abstract class MvpActivityMembersInjector<P extends MvpPresenter> implements MembersInjector<MVPDaggerActivity<P>> {

    public static <P extends MvpPresenter> void injectDispatchingAndroidInjector(MVPDaggerActivity<P> instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector){
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static <P extends MvpPresenter> void injectGson(MVPDaggerActivity<P> instance, Gson gson){
        instance.gson = gson;
    }

    public static <P extends MvpPresenter> void injectDataHolder(MVPDaggerActivity<P> instance, DataHolder dataHolder){
        instance.dataHolder = dataHolder;
    }

    public static <P extends MvpPresenter> void injectBaseAnalytics(MVPDaggerActivity<P> instance, BaseAnalytics baseAnalytics){
        instance.baseAnalytics = baseAnalytics;
    }

    public static <P extends MvpPresenter> void injectAppExecutors(MVPDaggerActivity<P> instance, AppExecutors appExecutors){
        instance.appExecutors = appExecutors;
    }

    public static <P extends MvpPresenter> void injectPresenter(MVPDaggerActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static <P extends MvpPresenter> void injectVKeyDelegate(MVPDaggerActivity<P> instance, VKeyDelegate vKeyDelegate) {
        instance.vKeyDelegate = vKeyDelegate;
    }

    /**
     * Field names here do not follow the types: AppSettingsStore goes to unsecurePreference, and
     * PreferenceStore, in the next setter, goes to preferenceInterface.
     */
    public static <P extends MvpPresenter> void injectUnsecurePreference(MVPDaggerActivity<P> instance, AppSettingsStore appSettingsStore) {
        instance.unsecurePreference = appSettingsStore;
    }

    public static <P extends MvpPresenter> void injectPreferenceInterface(MVPDaggerActivity<P> instance, PreferenceStore preferenceStore) {
        instance.preferenceInterface = preferenceStore;
    }

    public static <P extends MvpPresenter> void injectIdleManager(MVPDaggerActivity<P> instance, IdleManager idleManager) {
        instance.idleManager = idleManager;
    }

}
