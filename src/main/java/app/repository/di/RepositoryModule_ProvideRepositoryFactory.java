/*
 * Supplies TrackingListener instances to Dagger through RepositoryModule.createRepository, which
 * wraps the TrackingConfig in a new TrackingListenerImpl. Each get() asks the config provider
 * again and builds a new listener, and nothing is cached here.
 */
package app.repository.di;

import analytics2.TrackingListener;
import config.TrackingConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<TrackingListener> {
  public final RepositoryModule module;

  public final Provider<TrackingConfig> configProvider;

  public RepositoryModule_ProvideRepositoryFactory(RepositoryModule module,
      Provider<TrackingConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TrackingListener get() {
    return provideRepository(module, configProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(RepositoryModule module,
      Provider<TrackingConfig> configProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(module, configProvider);
  }

  public static TrackingListener provideRepository(RepositoryModule instance,
      TrackingConfig config) {
    // A null from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.createRepository(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
