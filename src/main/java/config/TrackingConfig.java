package config;

/**
 * The settings a tracking listener is built from. RepositoryModule hands one to each listener it
 * makes; no setting is read yet.
 */
public class TrackingConfig {
}
