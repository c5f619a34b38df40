package app.ixvavel.di;

import bridge.ModelMapper;
import bridge.UpdateParticularsExtBridge;

import app.ixvavel.data.IxvaVelRepository;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

import usecase.UpdateParticularsUseCase;

/**
 * Factory that supplies UpdateParticularsUseCase, built by the module's provideUseCase.
 */
public final class PresenterProviderFactory implements e_2<UpdateParticularsUseCase> {
    public final IxvaVelModule module;
    public final a_2<ModelMapper> mapperProvider;
    public final a_2<UpdateParticularsExtBridge> requestProvider;
    public final a_2<IxvaVelRepository> useCaseProvider;

    /**
     * The fields do not match their names. useCaseProvider supplies the repository,
     * requestProvider the bridge and mapperProvider the mapper. create must keep this argument
     * order.
     */
    public PresenterProviderFactory(IxvaVelModule ixvaVelModule, a_2<IxvaVelRepository> provider, a_2<UpdateParticularsExtBridge> provider2, a_2<ModelMapper> provider3) {
        this.module = ixvaVelModule;
        this.useCaseProvider = provider;
        this.requestProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static PresenterProviderFactory create(IxvaVelModule ixvaVelModule, a_2<IxvaVelRepository> provider, a_2<UpdateParticularsExtBridge> provider2, a_2<ModelMapper> provider3) {
        return new PresenterProviderFactory(ixvaVelModule, provider, provider2, provider3);
    }

    /**
     * Argument order is repository, bridge, mapper, which is what provideUseCase expects.
     */
    public static UpdateParticularsUseCase providePresenter(IxvaVelModule ixvaVelModule, IxvaVelRepository ixvaVelRepository, UpdateParticularsExtBridge ixvaVelExtBridge, ModelMapper modelMapper) {
        return i.f(ixvaVelModule.provideUseCase(ixvaVelRepository, ixvaVelExtBridge, modelMapper));
    }

    /**
     * All three providers are resolved on each call.
     */
    @Override
    public UpdateParticularsUseCase get() {
        return providePresenter(this.module, this.useCaseProvider.get(), this.requestProvider.get(), this.mapperProvider.get());
    }
}
