package core;

import app.service.AppExecutors;

/**
 * Services shared by code that is not built through the dependency graph: the executors that
 * move work between the network, disk and main threads.
 */
public final class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final AppExecutors executors = new AppExecutors();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public AppExecutors getExecutors() {
        return executors;
    }
}
