package kong;

/**
 * The Kong gateway and Akamai configuration of the network layer, as the activity injector hands
 * it to every screen (AppBaseActivity.kongAkamaiConfig).
 */
public class KongAkamaiConfig {
}
