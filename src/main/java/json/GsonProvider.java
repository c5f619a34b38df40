package json;

import com.google.gson.GsonBuilder;

/**
 * Starts the Gson configuration the app parses its bundled JSON with.
 */
public final class GsonProvider {

    private GsonProvider() {
    }

    /**
     * A new builder on each call, so callers may configure it further.
     */
    public static GsonBuilder builder() {
        return new GsonBuilder();
    }
}
