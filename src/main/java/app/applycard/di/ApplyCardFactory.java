package app.applycard.di;

import app.config.AppConfig;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

import app.stocks.core.ApplyPLWithoutCCCLInputForm1Contract;

public final class ApplyCardFactory implements e_2<ApplyPLWithoutCCCLInputForm1Contract> {

    public final a_2<AppConfig> componentProvider;
    public final ApplyCardModule module;

    public ApplyCardFactory(ApplyCardModule module, a_2<AppConfig> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    /**
     * Static entry point that matches the constructor.
     */
    public static ApplyCardFactory create(ApplyCardModule module, a_2<AppConfig> componentProvider) {
        return new ApplyCardFactory(module, componentProvider);
    }

    public static ApplyPLWithoutCCCLInputForm1Contract provideApplyCard(ApplyCardModule instance, AppConfig app) {
        return i.c(instance.provideApplyCard(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplyPLWithoutCCCLInputForm1Contract get() {
        // AppConfig is fetched from componentProvider on every get, so each call yields a newly
        // created contract.
        return provideApplyCard(module, componentProvider.get());
    }
}
