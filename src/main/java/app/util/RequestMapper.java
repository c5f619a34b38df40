package app.util;

import com.google.gson.Gson;

/**
 * Writes request models as JSON, for logging and for the text form of a request.
 */
public final class RequestMapper {

    private static final Gson GSON = new Gson();

    private RequestMapper() {
    }

    /**
     * The model's fields as Gson serializes them; null fields are left out.
     */
    public static String toJson(Object model) {
        return GSON.toJson(model);
    }
}
