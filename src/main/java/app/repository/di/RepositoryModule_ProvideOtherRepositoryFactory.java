/*
 * Supplies OtherRepository instances to Dagger through RepositoryModule.createOtherRepository. The
 * module and a config provider are stored at construction. Each get() asks the provider for a
 * config again and builds a new OtherRepositoryImpl, and nothing is cached here.
 */
package app.repository.di;

import config.OtherRepositoryConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import repository.OtherRepository;

public final class RepositoryModule_ProvideOtherRepositoryFactory implements Factory<OtherRepository> {
  public final RepositoryModule module;

  public final Provider<OtherRepositoryConfig> configProvider;

  public RepositoryModule_ProvideOtherRepositoryFactory(RepositoryModule module,
      Provider<OtherRepositoryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OtherRepository get() {
    return provideOtherRepository(module, configProvider.get());
  }

  public static RepositoryModule_ProvideOtherRepositoryFactory create(RepositoryModule module,
      Provider<OtherRepositoryConfig> configProvider) {
    return new RepositoryModule_ProvideOtherRepositoryFactory(module, configProvider);
  }

  public static OtherRepository provideOtherRepository(RepositoryModule instance,
      OtherRepositoryConfig config) {
    // A null from the module becomes a NullPointerException with this message, so an injection
    // site never receives null.
    return Preconditions.checkNotNull(instance.createOtherRepository(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
