package akamai;

/**
 * Loads the content delivery network's host configuration for the app's brand.
 */
public interface AkamaiConfigContract {
    void loadAkamaiConfig();
}
