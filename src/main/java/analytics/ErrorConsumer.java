package analytics;

/**
 * The app's Adobe analytics, as the activity injector hands it to every screen
 * (AppBaseActivity.adobeAnalytics).
 */
public class ErrorConsumer {
}
