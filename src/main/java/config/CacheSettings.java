package config;

/**
 * Where precached web pages are kept: a folder of the app's cache directory, one file per
 * feature.
 */
public class CacheSettings {

    private final String cacheDirName;

    public CacheSettings(String cacheDirName) {
        this.cacheDirName = cacheDirName;
    }

    public String getCacheDirName() {
        return cacheDirName;
    }
}
