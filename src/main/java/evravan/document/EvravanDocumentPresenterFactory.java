/*
 * Builds a document presenter on request, the way Dagger's Factory contract expects. The
 * constructor or create stores twelve providers. Each get() builds a new
 * EvravanDocumentPresenterImpl from the repository and Gson providers. It then hands the other ten
 * dependencies to the instance through the BasePresenterInjector setters. Nothing is cached, so
 * every get() asks each provider for a value again and returns a separate presenter.
 */
package evravan.document;

import app.support.TealiumInitializer;

import app.prelogin.PeekBalanceHelper;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BasePresenterInjector;
import com.google.gson.Gson;

import data.BaseRepository;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.notice.BooleanFlag;

import cp0.MelvaVoUtil;

/**
 * The type argument is the concrete presenter class, not the interface, so callers get the Impl
 * type with its public helper methods.
 */
public final class EvravanDocumentPresenterFactory implements Factory<EvravanDocumentPresenterImpl> {
    /**
     * Each provider's generic type, not its field name, decides which injector setter in get()
     * receives its value.
     */
    public final Provider<BaseRepository> baseRepositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<BooleanFlag> settingsProvider;

    public final Provider<PeekBalanceHelper> resourceProvider;

    public final Provider<TealiumInitializer> networkProvider;

    public final Provider<MelvaVoUtil> analyticsProvider;

    public final Provider<SplashResponseParser> configProvider;

    public final Provider<FeatureFlagProvider> languageProvider;

    public final Provider<PostLoginHelper> tokenProvider;

    public final Provider<CustomerSessionManager> sessionProvider;

    public final Provider<PreferenceStore> featureFlagProvider;

    public final Provider<CallStateDetectionHelper> dispatcherProvider;

    /**
     * Only stores the providers. No provider is called here, so dependencies are resolved only
     * when get() runs.
     */
    public EvravanDocumentPresenterFactory(Provider<BaseRepository> baseRepositoryProvider, Provider<Gson> gsonProvider, Provider<BooleanFlag> settingsProvider, Provider<PeekBalanceHelper> resourceProvider, Provider<TealiumInitializer> networkProvider, Provider<MelvaVoUtil> analyticsProvider, Provider<SplashResponseParser> configProvider, Provider<FeatureFlagProvider> languageProvider, Provider<PostLoginHelper> tokenProvider, Provider<CustomerSessionManager> sessionProvider, Provider<PreferenceStore> featureFlagProvider, Provider<CallStateDetectionHelper> dispatcherProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.languageProvider = languageProvider;
        this.tokenProvider = tokenProvider;
        this.sessionProvider = sessionProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static entry point matching the constructor, for generated wiring code that calls create
     * rather than new.
     */
    public static EvravanDocumentPresenterFactory create(Provider<BaseRepository> baseRepositoryProvider,
            Provider<Gson> gsonProvider, Provider<BooleanFlag> settingsProvider,
            Provider<PeekBalanceHelper> resourceProvider, Provider<TealiumInitializer> networkProvider, Provider<MelvaVoUtil> analyticsProvider, Provider<SplashResponseParser> configProvider, Provider<FeatureFlagProvider> languageProvider, Provider<PostLoginHelper> tokenProvider, Provider<CustomerSessionManager> sessionProvider, Provider<PreferenceStore> featureFlagProvider, Provider<CallStateDetectionHelper> dispatcherProvider) {
        return new EvravanDocumentPresenterFactory(baseRepositoryProvider, gsonProvider,settingsProvider,resourceProvider,networkProvider,analyticsProvider,configProvider,languageProvider,tokenProvider,sessionProvider,featureFlagProvider,dispatcherProvider);
    }

    /**
     * Builds the presenter with only its two constructor dependencies. The rest stay unset until
     * the inject calls in get(), so an instance from here alone lacks them.
     */
    public static EvravanDocumentPresenterImpl newInstance(BaseRepository repository, Gson gson) {
        return new EvravanDocumentPresenterImpl(repository,gson);
    }

    @Override
    public EvravanDocumentPresenterImpl get() {
        // Constructor dependencies come first. The presenter's constructor assigns baseRepository
        // and gson, and confirmDetails and the document methods rely on both.
        EvravanDocumentPresenterImpl instance = newInstance(this.baseRepositoryProvider.get(),this.gsonProvider.get());

        // Field injection after construction. The ten calls fill base-presenter dependencies in a
        // fixed order, each taking one fresh provider value.
        BasePresenterInjector.injectBooleanFlag(instance, this.settingsProvider.get());
        BasePresenterInjector.injectPeekBalanceHelper(instance, this.resourceProvider.get());
        BasePresenterInjector.injectTealiumInitializer(instance, this.networkProvider.get());
        BasePresenterInjector.injectMelvaVoUtil(instance, this.analyticsProvider.get());
        BasePresenterInjector.injectSplashResponseParser(instance, this.configProvider.get());
        BasePresenterInjector.injectFeatureFlagProvider(instance, this.languageProvider.get());
        BasePresenterInjector.injectPostLoginHelper(instance, this.tokenProvider.get());
        BasePresenterInjector.injectCustomerSessionManager(instance, this.sessionProvider.get());
        BasePresenterInjector.injectPreferenceStore(instance, this.featureFlagProvider.get());
        BasePresenterInjector.injectCallStateDetectionHelper(instance, this.dispatcherProvider.get());
        // The returned instance has all twelve dependencies set. Nationality, residency and the
        // view still have to be supplied by the caller.
        return instance;
    }
}
