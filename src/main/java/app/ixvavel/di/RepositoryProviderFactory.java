package app.ixvavel.di;

import bridge.ModelMapper;

import pi1.e_2;
import pi1.i;

/**
 * Factory that supplies ModelMapper through the module's provideModelMapper. It needs no other
 * dependency.
 */
public final class RepositoryProviderFactory implements e_2<ModelMapper> {
    public final IxvaVelModule module;

    public RepositoryProviderFactory(IxvaVelModule ixvaVelModule) {
        this.module = ixvaVelModule;
    }

    public static RepositoryProviderFactory create(IxvaVelModule ixvaVelModule) {
        return new RepositoryProviderFactory(ixvaVelModule);
    }

    public static ModelMapper provideRepository(IxvaVelModule ixvaVelModule) {
        return i.f(ixvaVelModule.provideModelMapper());
    }

    /**
     * No instance is kept here, so each call asks the module again.
     */
    @Override
    public ModelMapper get() {
        return provideRepository(this.module);
    }
}
