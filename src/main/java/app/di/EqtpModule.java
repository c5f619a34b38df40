/*
 * Supplies the trading extension's objects from the host application and caches nothing, so each
 * call builds new ones. DaggerEqtpComponent decides which results it keeps. provideApiClient reads
 * the wealth API host from the app contract. provideRequestModelProvider fills a new provider with
 * the given Gson and this module's preferences.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorsatix.eqtpExt.network.model.request.RequestModelProvider;
import com.lorsatix.eqtpExt.network.model.request.RequestModelProvider_MembersInjector;
import com.lorsatix.sg.syviro.MBApplication;

import java.net.CookieManager;

import app.config.ApiConfig;
import app.norreria.ApiClient;
import featuresearch.StockSearchInteractor;
import host.CertificatePinSet;

/**
 * Provides what the trading extension's graph needs from the host application: its context,
 * the trading API client (against the wealth API host and its pins) and the request models.
 */
public class EqtpModule {

    public final Application application;

    public EqtpModule(Application application) {
        this.application = application;
    }

    public Gson provideGson() {
        // A new Gson on every call; the component keeps only the first.
        return new Gson();
    }

    public SharedPreferences provideSharedPreferences() {
        // Every call names EQTP_PREFS in private mode, so Android returns the same preferences
        // each time.
        return application.getSharedPreferences("EQTP_PREFS", Context.MODE_PRIVATE);
    }

    public ApiClient provideApiClient(Gson gson) {
        CertificatePinSet wealthHost = MBApplication.getInstance().getAppContract().getWealthApiHost();
        // Only the host part of the wealth URL is passed, together with its pins. Each client gets
        // its own CookieManager, so two clients never share cookies.
        return new ApiClient(new CookieManager(), new ApiConfig(wealthHost.getUrl().host(), wealthHost.getPins()), gson);
    }

    public RequestModelProvider provideRequestModelProvider(Gson gson) {
        RequestModelProvider provider = new RequestModelProvider();
        // The provider is built with new, so its Gson and preferences are set here through its
        // members injector.
        RequestModelProvider_MembersInjector.injectGson(provider, gson);
        RequestModelProvider_MembersInjector.injectSharedPreferences(provider, provideSharedPreferences());
        return provider;
    }

    public StockSearchInteractor provideStockSearchInteractor(RequestModelProvider requestModelProvider, ApiClient apiClient) {
        return new StockSearchInteractor(requestModelProvider, apiClient);
    }
}
