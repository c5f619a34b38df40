package prefs;

/**
 * App-wide selections kept in memory: the key of the environment chosen on the environment
 * selection screen.
 */
public final class PrefKeys {
    public static String environment;

    private PrefKeys() {
    }
}
