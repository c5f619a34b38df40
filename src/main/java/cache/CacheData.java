package cache;

/**
 * The value a web page hands to the native memory cache, read by Gson from the "data" key.
 */
public class CacheData {
}
