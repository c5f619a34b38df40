/*
 * Dagger factory for RequestModelProvider. Each get() builds a new instance with the no-argument
 * constructor, then fills its gson and sharedPreferences fields through the members injector's
 * static methods. It takes a fresh value from each Provider on every call.
 */
package com.lorsatix.eqtpExt.network.model.request;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RequestModelProvider_Factory implements Factory<RequestModelProvider> {
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public RequestModelProvider_Factory(Provider<Gson> provider2, Provider<SharedPreferences> provider22) {
        this.gsonProvider = provider2;
        this.sharedPreferencesProvider = provider22;
    }

    public static RequestModelProvider_Factory create(Provider<Gson> provider2, Provider<SharedPreferences> provider22) {
        return new RequestModelProvider_Factory(provider2, provider22);
    }

    /**
     * The instance returned here still has null gson and sharedPreferences, and the provider's
     * builder methods need both, so callers should go through get().
     */
    public static RequestModelProvider newInstance() {
        return new RequestModelProvider();
    }

    @Override
    public RequestModelProvider get() {
        RequestModelProvider instance = newInstance();
        RequestModelProvider_MembersInjector.injectGson(instance, this.gsonProvider.get());
        RequestModelProvider_MembersInjector.injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        return instance;
    }
}
