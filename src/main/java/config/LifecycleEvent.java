package config;

/**
 * A stage an MFE journey reports to the app when its status changes.
 */
public enum LifecycleEvent {
    COMPLETED
}
