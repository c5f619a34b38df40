/*
 * Builds an UpdateParticularsUseCase by pulling an IxvaVelRepository, an
 * UpdateParticularsExtBridge and a ModelMapper from their providers and handing them to
 * IxvaVelModule.provideUseCase. The static providePresenter does the same from ready-made values,
 * and create stores the module and providers for later get() calls. A null result from the module
 * throws NullPointerException.
 */
package app.ixvavel.di;

import bridge.ModelMapper;
import bridge.UpdateParticularsExtBridge;

import app.ixvavel.data.IxvaVelRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import usecase.UpdateParticularsUseCase;

public final class PresenterProviderFactory implements Factory<UpdateParticularsUseCase> {
    public final IxvaVelModule module;
    public final Provider<ModelMapper> mapperProvider;
    public final Provider<UpdateParticularsExtBridge> requestProvider;
    public final Provider<IxvaVelRepository> useCaseProvider;

    /**
     * The providers arrive as repository, bridge, mapper: useCaseProvider holds the repository
     * provider, requestProvider the bridge provider and mapperProvider the mapper provider.
     */
    public PresenterProviderFactory(IxvaVelModule ixvaVelModule, Provider<IxvaVelRepository> provider, Provider<UpdateParticularsExtBridge> provider2, Provider<ModelMapper> provider3) {
        this.module = ixvaVelModule;
        this.useCaseProvider = provider;
        this.requestProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static PresenterProviderFactory create(IxvaVelModule ixvaVelModule, Provider<IxvaVelRepository> provider, Provider<UpdateParticularsExtBridge> provider2, Provider<ModelMapper> provider3) {
        return new PresenterProviderFactory(ixvaVelModule, provider, provider2, provider3);
    }

    public static UpdateParticularsUseCase providePresenter(IxvaVelModule ixvaVelModule, IxvaVelRepository ixvaVelRepository, UpdateParticularsExtBridge ixvaVelExtBridge, ModelMapper modelMapper) {
        return Preconditions.checkNotNullFromProvides(ixvaVelModule.provideUseCase(ixvaVelRepository, ixvaVelExtBridge, modelMapper));
    }

    @Override
    public UpdateParticularsUseCase get() {
        // Every call asks all three providers again and calls the module again; this factory
        // caches nothing.
        return providePresenter(this.module, this.useCaseProvider.get(), this.requestProvider.get(), this.mapperProvider.get());
    }
}
