package app.serialization;

import org.json.JSONException;
import org.json.JSONArray;

/**
 * Parses the JSON text written from a JSONArray; "null" gives null.
 */
public final class JSONArrayDeserializer implements Deserializer<JSONArray> {
    @Override
    public JSONArray deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not JSON: " + text, e);
        }
    }
}
