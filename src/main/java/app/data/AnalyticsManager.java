package app.data;

/**
 * The analytics a repository reports to.
 */
public interface AnalyticsManager {
}
