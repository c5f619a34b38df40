/*
 * Supplies a ModelMapper from IxvaVelModule.provideModelMapper, which takes no inputs; the static
 * provideRepository serves callers holding only the module, and get() delegates to it.
 */
package app.ixvavel.di;

import bridge.ModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProviderFactory implements Factory<ModelMapper> {
    public final IxvaVelModule module;

    public RepositoryProviderFactory(IxvaVelModule ixvaVelModule) {
        this.module = ixvaVelModule;
    }

    public static RepositoryProviderFactory create(IxvaVelModule ixvaVelModule) {
        return new RepositoryProviderFactory(ixvaVelModule);
    }

    public static ModelMapper provideRepository(IxvaVelModule ixvaVelModule) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ixvaVelModule.provideModelMapper());
    }

    @Override
    public ModelMapper get() {
        return provideRepository(this.module);
    }
}
