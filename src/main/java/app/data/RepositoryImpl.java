package app.data;

import app.domain.Repository;

/**
 * The repository over the cache service, reporting to analytics.
 */
public class RepositoryImpl implements Repository {

    public final Cache cache;

    public final AnalyticsManager analyticsManager;

    public RepositoryImpl(Cache cache, AnalyticsManager analyticsManager) {
        this.cache = cache;
        this.analyticsManager = analyticsManager;
    }
}
