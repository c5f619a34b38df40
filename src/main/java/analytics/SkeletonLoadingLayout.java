package analytics;

/**
 * Marks the app's analytics trackers.
 */
public interface SkeletonLoadingLayout {
}
