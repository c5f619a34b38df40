package util;

import com.google.gson.Gson;

/**
 * Turns objects into text for log lines.
 */
public final class DebugUtils {

    private static final Gson GSON = new Gson();

    private DebugUtils() {
    }

    /**
     * JSON form of the object, or its toString when it cannot be serialised.
     */
    public static String toLogString(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            return String.valueOf(object);
        }
    }
}
