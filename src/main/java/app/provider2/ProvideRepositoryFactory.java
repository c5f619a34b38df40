/*
 * Dagger factory for Repository. Each get pulls a Cache from cacheProvider and an AnalyticsManager
 * from sourceProvider, then hands both to ServiceModule.provideRepository, which returns a
 * RepositoryImpl. checkNotNull rejects a null from the module and throws with the message shown.
 * Nothing is held here, so each get calls the module again.
 */
package app.provider2;

import app.data.AnalyticsManager;
import app.data.Cache;
import app.domain.Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory<Repository> {
    public final Provider<Cache> cacheProvider;
    public final ServiceModule serviceModule;
    /**
     * Despite its name, this supplies the AnalyticsManager that becomes the repository's second
     * argument.
     */
    public final Provider<AnalyticsManager> sourceProvider;

    public ProvideRepositoryFactory(ServiceModule serviceModule, Provider<Cache> cacheProvider, Provider<AnalyticsManager> sourceProvider) {
        this.serviceModule = serviceModule;
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Repository get() {
        return provideRepository(this.serviceModule, this.cacheProvider.get(), this.sourceProvider.get());
    }

    public static ProvideRepositoryFactory create(ServiceModule serviceModule, Provider<Cache> cacheProvider, Provider<AnalyticsManager> sourceProvider) {
        return new ProvideRepositoryFactory(serviceModule, cacheProvider, sourceProvider);
    }

    public static Repository provideRepository(ServiceModule serviceModule, Cache cache, AnalyticsManager analyticsManager) {
        return Preconditions.checkNotNull(serviceModule.provideRepository(cache, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
