package app.serialization;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON text written from a JSONObject; "null" gives null.
 */
public final class JSONObjectDeserializer implements Deserializer<JSONObject> {
    @Override
    public JSONObject deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not JSON: " + text, e);
        }
    }
}
