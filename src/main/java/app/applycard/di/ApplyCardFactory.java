/*
 * Supplies the application-form contract to a Dagger graph. It holds a module and a provider of
 * AppConfig, and on each get() it resolves the config and asks the module for the contract. It
 * keeps no instance between calls.
 */
package app.applycard.di;

import app.config.AppConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.stocks.core.ApplyPLWithoutCCCLInputForm1Contract;

public final class ApplyCardFactory implements Factory<ApplyPLWithoutCCCLInputForm1Contract> {

    public final Provider<AppConfig> componentProvider;
    public final ApplyCardModule module;

    /**
     * Both collaborators are stored as given; nothing is resolved until get() runs.
     */
    public ApplyCardFactory(ApplyCardModule module, Provider<AppConfig> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    public static ApplyCardFactory create(ApplyCardModule module, Provider<AppConfig> componentProvider) {
        return new ApplyCardFactory(module, componentProvider);
    }

    /**
     * Dagger's Preconditions.checkNotNull turns a null result from the module into a
     * NullPointerException carrying the given message.
     */
    public static ApplyPLWithoutCCCLInputForm1Contract provideApplyCard(ApplyCardModule instance, AppConfig app) {
        return Preconditions.checkNotNull(instance.provideApplyCard(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplyPLWithoutCCCLInputForm1Contract get() {
        return provideApplyCard(module, componentProvider.get());
    }
}
