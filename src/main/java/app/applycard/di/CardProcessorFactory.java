/*
 * Supplies StocksHostCallbacks to a Dagger graph. It holds the module plus providers for the
 * application contract and the session. On each get() it pulls one value from each provider and
 * hands both to the module, which builds a new callbacks object around them. The static
 * provideCardProcessor rejects a null module result with a NullPointerException.
 */
package app.applycard.di;

import app.stocks.sdk.StocksHostCallbacks;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.stocks.core.ApplyPLWithoutCCCLInputForm1Contract;
import app.stocks.core.StocksSession;

public final class CardProcessorFactory implements Factory<StocksHostCallbacks> {
    public final Provider<ApplyPLWithoutCCCLInputForm1Contract> applyCardProvider;
    public final Provider<StocksSession> requestProvider;
    public final ApplyCardModule module;

    public CardProcessorFactory(ApplyCardModule module, Provider<ApplyPLWithoutCCCLInputForm1Contract> applyCardProvider, Provider<StocksSession> requestProvider) {
        this.module = module;
        this.applyCardProvider = applyCardProvider;
        this.requestProvider = requestProvider;
    }

    public static CardProcessorFactory create(ApplyCardModule module, Provider<ApplyPLWithoutCCCLInputForm1Contract> applyCardProvider, Provider<StocksSession> requestProvider) {
        return new CardProcessorFactory(module, applyCardProvider, requestProvider);
    }

    public static StocksHostCallbacks provideCardProcessor(ApplyCardModule instance, ApplyPLWithoutCCCLInputForm1Contract application, StocksSession request) {
        return Preconditions.checkNotNull(instance.provideCardProcessor(application, request), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StocksHostCallbacks get() {
        // The contract provider is resolved before the session provider. Both are fetched again on
        // every call, so any caching depends on the providers themselves.
        return provideCardProcessor(module, applyCardProvider.get(), requestProvider.get());
    }
}
