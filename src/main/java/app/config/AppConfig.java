package app.config;

import retrofit2.Retrofit;

/**
 * The app's service set-up: the Retrofit instance the service interfaces are created from.
 */
public class AppConfig {

    private final Retrofit serviceFactory;

    public AppConfig(Retrofit serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    public Retrofit getServiceFactory() {
        return serviceFactory;
    }
}
