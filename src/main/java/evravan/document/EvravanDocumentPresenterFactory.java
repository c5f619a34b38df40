package evravan.document;

import app.support.TealiumInitializer;

import app.prelogin.PeekBalanceHelper;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BasePresenterInjector;
import com.google.gson.Gson;

import data.BaseRepository;

import features.FeatureFlagProvider;

import hj1.a_2;

import pi1.e_2;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.notice.BooleanFlag;

import cp0.MelvaVoUtil;

/**
 * Builds a new presenter on every get(), taking each dependency from its provider at that moment.
 */
public final class EvravanDocumentPresenterFactory implements e_2<EvravanDocumentPresenterImpl> {
    /**
     * Each provider field goes to the injector that matches its type argument, not its name. For
     * example, settingsProvider feeds injectBooleanFlag and dispatcherProvider feeds
     * injectCallStateDetectionHelper.
     */
    public final a_2<BaseRepository> baseRepositoryProvider;

    public final a_2<Gson> gsonProvider;

    public final a_2<BooleanFlag> settingsProvider;

    public final a_2<PeekBalanceHelper> resourceProvider;

    public final a_2<TealiumInitializer> networkProvider;

    public final a_2<MelvaVoUtil> analyticsProvider;

    public final a_2<SplashResponseParser> configProvider;

    public final a_2<FeatureFlagProvider> languageProvider;

    public final a_2<PostLoginHelper> tokenProvider;

    public final a_2<CustomerSessionManager> sessionProvider;

    public final a_2<PreferenceStore> featureFlagProvider;

    public final a_2<CallStateDetectionHelper> dispatcherProvider;

    public EvravanDocumentPresenterFactory(a_2<BaseRepository> baseRepositoryProvider, a_2<Gson> gsonProvider, a_2<BooleanFlag> settingsProvider, a_2<PeekBalanceHelper> resourceProvider, a_2<TealiumInitializer> networkProvider, a_2<MelvaVoUtil> analyticsProvider, a_2<SplashResponseParser> configProvider, a_2<FeatureFlagProvider> languageProvider, a_2<PostLoginHelper> tokenProvider, a_2<CustomerSessionManager> sessionProvider, a_2<PreferenceStore> featureFlagProvider, a_2<CallStateDetectionHelper> dispatcherProvider) {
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

    public static EvravanDocumentPresenterFactory create(a_2<BaseRepository> baseRepositoryProvider,
            a_2<Gson> gsonProvider, a_2<BooleanFlag> settingsProvider,
            a_2<PeekBalanceHelper> resourceProvider, a_2<TealiumInitializer> networkProvider, a_2<MelvaVoUtil> analyticsProvider, a_2<SplashResponseParser> configProvider, a_2<FeatureFlagProvider> languageProvider, a_2<PostLoginHelper> tokenProvider, a_2<CustomerSessionManager> sessionProvider, a_2<PreferenceStore> featureFlagProvider, a_2<CallStateDetectionHelper> dispatcherProvider) {
        return new EvravanDocumentPresenterFactory(baseRepositoryProvider, gsonProvider,settingsProvider,resourceProvider,networkProvider,analyticsProvider,configProvider,languageProvider,tokenProvider,sessionProvider,featureFlagProvider,dispatcherProvider);
    }

    /**
     * Only the repository and Gson go through the constructor. Every other dependency is injected
     * after construction.
     */
    public static EvravanDocumentPresenterImpl newInstance(BaseRepository repository, Gson gson) {
        return new EvravanDocumentPresenterImpl(repository,gson);
    }

    @Override
    public EvravanDocumentPresenterImpl get() {
        // The instance has to exist before the inject calls, which set the base presenter
        // dependencies on it one by one.
        EvravanDocumentPresenterImpl instance = newInstance(this.baseRepositoryProvider.get(),this.gsonProvider.get());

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
        return instance;
    }
}
