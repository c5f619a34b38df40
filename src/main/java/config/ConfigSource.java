package config;

/**
 * The configuration a Model is built over; the Dagger graph supplies the one in use.
 */
public interface ConfigSource {
}
