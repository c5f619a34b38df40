package app.ixvavel.di;

import app.ixvavel.data.ApiServices;
import app.ixvavel.data.IxvaVelRepository;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

/**
 * Factory that supplies IxvaVelRepository. The module builds it from ApiServices, and
 * ApiServices comes from repositoryProvider, not from this class.
 */
public final class UseCaseProviderFactory implements e_2<IxvaVelRepository> {
    public final IxvaVelModule module;
    public final a_2<ApiServices> repositoryProvider;

    public UseCaseProviderFactory(IxvaVelModule ixvaVelModule, a_2<ApiServices> provider) {
        this.module = ixvaVelModule;
        this.repositoryProvider = provider;
    }

    public static UseCaseProviderFactory create(IxvaVelModule ixvaVelModule, a_2<ApiServices> provider) {
        return new UseCaseProviderFactory(ixvaVelModule, provider);
    }

    public static IxvaVelRepository provideUseCase(IxvaVelModule ixvaVelModule, ApiServices apiServices) {
        return i.f(ixvaVelModule.provideRepository(apiServices));
    }

    /**
     * Resolves ApiServices on every call and keeps nothing, so repeated calls ask the module each
     * time.
     */
    @Override
    public IxvaVelRepository get() {
        return provideUseCase(this.module, this.repositoryProvider.get());
    }
}
