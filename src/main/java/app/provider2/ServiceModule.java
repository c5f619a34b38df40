/*
 * Builds the objects the provider2 factories hand out. The Repository is a RepositoryImpl over the
 * given cache and analytics manager, and the Cache is created by AppConfig's service factory for
 * the Cache type.
 */
package app.provider2;

import app.config.AppConfig;
import app.data.AnalyticsManager;
import app.data.Cache;
import app.data.RepositoryImpl;
import app.domain.Repository;

public class ServiceModule {
    public Repository provideRepository(Cache cache, AnalyticsManager analyticsManager) {
        return new RepositoryImpl(cache, analyticsManager);
    }

    public Cache provideCache(AppConfig appConfig) {
        return appConfig.getServiceFactory().create(Cache.class);
    }
}
