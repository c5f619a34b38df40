/*
 * Builds the application-form contract from the app's service factory, and wraps that contract
 * with a StocksSession into a new StocksHostCallbacksImpl on every call.
 */
package app.applycard.di;

import app.stocks.sdk.StocksHostCallbacks;

import app.config.AppConfig;

import app.stocks.core.ApplyPLWithoutCCCLInputForm1Contract;
import app.stocks.core.StocksHostCallbacksImpl;
import app.stocks.core.StocksSession;

public class ApplyCardModule {

    public ApplyPLWithoutCCCLInputForm1Contract provideApplyCard(AppConfig app) {
        return app.getServiceFactory().create(ApplyPLWithoutCCCLInputForm1Contract.class);
    }

    public StocksHostCallbacks provideCardProcessor(ApplyPLWithoutCCCLInputForm1Contract applyCard, StocksSession request) {
        return new StocksHostCallbacksImpl(applyCard, request);
    }
}
