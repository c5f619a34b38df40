/*
 * Builds the trading extension's graph from an EqtpModule. The Builder needs a module before
 * build(), which wraps it in a component. getStockSearchInteractor makes a Gson, then feeds it to
 * both the request model provider and the API client, and keeps the interactor for the component's
 * lifetime. inject only puts a fresh SessionStore on the extension.
 */
package app.di;

import com.google.gson.Gson;

import app.norreria.EqtpExtension;
import app.session.SessionStore;
import featuresearch.StockSearchInteractor;

/**
 * Written by hand in the form Dagger generates (no annotation processing in this build). The
 * interactor is made once per component.
 */
public final class DaggerEqtpComponent implements EqtpComponent {

    private final EqtpModule appModule;
    /**
     * Stays null until the first interactor request, then holds that first Gson.
     */
    private Gson gson;
    private StockSearchInteractor stockSearchInteractor;

    private DaggerEqtpComponent(EqtpModule appModule) {
        this.appModule = appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EqtpExtension extension) {
        // Each call makes a new SessionStore, so two injected extensions never share one.
        extension.sessionStore = new SessionStore();
    }

    /**
     * Synchronized, so two concurrent first calls still build just one interactor.
     */
    @Override
    public synchronized StockSearchInteractor getStockSearchInteractor() {
        if (stockSearchInteractor == null) {
            if (gson == null) {
                gson = appModule.provideGson();
            }
            // The same Gson instance serves the request models and the API client.
            stockSearchInteractor = appModule.provideStockSearchInteractor(
                    appModule.provideRequestModelProvider(gson), appModule.provideApiClient(gson));
        }
        return stockSearchInteractor;
    }

    public static final class Builder {
        private EqtpModule appModule;

        private Builder() {
        }

        public Builder appModule(EqtpModule appModule) {
            // A null module fails here; never calling this makes build() throw instead, naming
            // EqtpModule.
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            return this;
        }

        public EqtpComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(EqtpModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerEqtpComponent(appModule);
        }
    }
}
