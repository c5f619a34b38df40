package analytics;

/**
 * A screen that reports itself to analytics; it is the context its events are tracked in.
 */
public interface AnalyticsScreen extends AnalyticsContext {
}
