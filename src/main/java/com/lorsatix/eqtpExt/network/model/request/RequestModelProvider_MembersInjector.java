/*
 * Writes Gson and SharedPreferences into RequestModelProvider's package-private fields. The static
 * inject methods serve RequestModelProvider_Factory, and injectMembers fills an instance that
 * already exists by calling the same two methods.
 */
package com.lorsatix.eqtpExt.network.model.request;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RequestModelProvider_MembersInjector implements MembersInjector<RequestModelProvider> {
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public RequestModelProvider_MembersInjector(Provider<Gson> provider2, Provider<SharedPreferences> provider22) {
        this.gsonProvider = provider2;
        this.sharedPreferencesProvider = provider22;
    }

    public static MembersInjector<RequestModelProvider> create(Provider<Gson> provider2, Provider<SharedPreferences> provider22) {
        return new RequestModelProvider_MembersInjector(provider2, provider22);
    }

    /**
     * This assigns the package-private field directly, so the class must stay in
     * RequestModelProvider's package.
     */
    public static void injectGson(RequestModelProvider requestModelProvider, Gson gson) {
        requestModelProvider.gson = gson;
    }

    public static void injectSharedPreferences(RequestModelProvider requestModelProvider, SharedPreferences sharedPreferences) {
        requestModelProvider.sharedPreferences = sharedPreferences;
    }

    /**
     * Each call asks both providers again, so repeated injection can swap in different instances.
     */
    public void injectMembers(RequestModelProvider requestModelProvider) {
        injectGson(requestModelProvider, this.gsonProvider.get());
        injectSharedPreferences(requestModelProvider, this.sharedPreferencesProvider.get());
    }
}
