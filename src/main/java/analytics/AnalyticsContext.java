package analytics;

/**
 * Something that supplies context data to analytics events.
 */
public interface AnalyticsContext {
}
