package app.support;

/**
 * The app's data that DaaS web pages identify the app by.
 */
public class AppDataUtility {

    /**
     * The native data as JSON: the server environment, the device and the customer (see
     * {@link FeatureFlags#getNativeData()}).
     */
    public String retrieveNativeData() {
        return new FeatureFlags().getNativeData();
    }
}
