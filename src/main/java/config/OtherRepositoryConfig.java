package config;

/**
 * The settings an OtherRepository is built from. RepositoryModule hands one to each repository it
 * makes; no setting is read yet.
 */
public class OtherRepositoryConfig {
}
