/*
 * Supplies an IxvaVelRepository by handing ApiServices to IxvaVelModule.provideRepository.
 * ApiServices is the type ServiceProviderFactory produces, and IxvaVelRepository is the one
 * PresenterProviderFactory takes, so the types line up as config, services, repository, use case.
 */
package app.ixvavel.di;

import app.ixvavel.data.ApiServices;
import app.ixvavel.data.IxvaVelRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that supplies IxvaVelRepository. The module builds it from ApiServices, and
 * ApiServices comes from repositoryProvider, not from this class.
 */
public final class UseCaseProviderFactory implements Factory<IxvaVelRepository> {
    public final IxvaVelModule module;
    public final Provider<ApiServices> repositoryProvider;

    public UseCaseProviderFactory(IxvaVelModule ixvaVelModule, Provider<ApiServices> provider) {
        this.module = ixvaVelModule;
        this.repositoryProvider = provider;
    }

    public static UseCaseProviderFactory create(IxvaVelModule ixvaVelModule, Provider<ApiServices> provider) {
        return new UseCaseProviderFactory(ixvaVelModule, provider);
    }

    public static IxvaVelRepository provideUseCase(IxvaVelModule ixvaVelModule, ApiServices apiServices) {
        // Despite the name provideUseCase, this returns the repository; a null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(ixvaVelModule.provideRepository(apiServices));
    }

    @Override
    public IxvaVelRepository get() {
        // No repository is cached by this factory.
        return provideUseCase(this.module, this.repositoryProvider.get());
    }
}
