package core;

/**
 * The session the sailor (insurance) web screens run in; the injector hands each screen the one
 * instance.
 */
public class SailorSessionManager {
}
