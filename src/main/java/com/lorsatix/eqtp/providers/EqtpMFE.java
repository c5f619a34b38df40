package com.lorsatix.eqtp.providers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;

import callback.BundleCallback;
import callback.BundleCallback;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import featuresearch.StockSearchInteractor;

import javax.inject.Provider;

/**
 * Entry of the equity trading (EQTP) micro-front-end: one per process. The host hands it the
 * repository its screens load features through, then injects and initialises it; it opens the
 * trading landing screen on a web URL.
 */
public final class EqtpMFE {

    private static final EqtpMFE INSTANCE = new EqtpMFE();

    private StockSearchInteractor repository;
    private DispatchingAndroidInjector<Object> androidInjector;
    private Context context;
    private BundleCallback errorConsumer;
    private int lastEventCode;
    private Bundle lastEventData;

    /**
     * Receives the screens' events (1: opened, 2: closed) and progress results.
     */
    private final BundleCallback mfeWatcher = (resultCode, resultData) -> {
        lastEventCode = resultCode;
        lastEventData = resultData;
    };

    private EqtpMFE() {
    }

    public static EqtpMFE getInstance() {
        return INSTANCE;
    }

    public void setRepository(StockSearchInteractor repository) {
        this.repository = repository;
    }

    public StockSearchInteractor getRepository() {
        return repository;
    }

    /**
     * Builds the injector of the trading screens. None of them is registered in this build, so
     * it injects nothing.
     */
    public void inject(Application application) {
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Null until inject has run.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public void init(Context context, BundleCallback errorConsumer) {
        this.context = context;
        this.errorConsumer = errorConsumer;
    }

    public BundleCallback getMfeWatcher() {
        return mfeWatcher;
    }

    /**
     * Opens the trading landing screen on the URL; cacheFolder names the web cache it uses.
     */
    public void launchEQTPActivity(Context context, String url, String cacheFolder, String accountSysgenId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.lorsatix.eqtp.ui.eqtp.EQTPLandingActivity");
        intent.putExtra("URL_TO_LOAD", url);
        intent.putExtra("CACHE_FOLDER", cacheFolder);
        intent.putExtra("accountSysgenId", accountSysgenId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
