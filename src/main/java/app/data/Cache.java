package app.data;

/**
 * The cache service, created from the app's Retrofit instance.
 */
public interface Cache {
}
