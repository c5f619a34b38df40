package app.domain;

/**
 * The data the app's screens read, whatever serves it.
 */
public interface Repository {
}
