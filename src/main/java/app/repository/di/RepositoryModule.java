package app.repository.di;

import analytics2.TrackingListener;
import config.OtherRepositoryConfig;
import config.TrackingConfig;
import impl.OtherRepositoryImpl;
import impl.TrackingListenerImpl;
import repository.OtherRepository;

/**
 * This class will provide Repository dependency
 */

public class RepositoryModule {

    /**
     * This method will return repository
     *
     * @param config holds  repository configuration
     * @return Repository trackingListener
     */

    public TrackingListener createRepository(TrackingConfig config) {
        // Makes a new instance on every call and caches nothing, so each factory get() yields a
        // fresh listener built from the supplied config.
        return new TrackingListenerImpl(config);
    }

    /**
     * This method will return repository
     *
     * @param config holds  repository configuration
     * @return other repository
     */

    public OtherRepository createOtherRepository(OtherRepositoryConfig config) {
        // Likewise returns a fresh OtherRepositoryImpl on every call.
        return new OtherRepositoryImpl(config);
    }

}
