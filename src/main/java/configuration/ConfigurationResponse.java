package configuration;

/**
 * What the onboarding server answers to the call to get session.
 */
public class ConfigurationResponse {
}
