package app.serialization;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the JSON array text that ArraySerializer writes; null items stay null and "null" gives a
 * null array.
 */
public final class BooleanArrayDeserializer implements Deserializer<Boolean[]> {
    @Override
    public Boolean[] deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            Boolean[] items = new Boolean[array.length()];
            for (int i = 0; i < items.length; i++) {
                items[i] = array.isNull(i) ? null : array.getBoolean(i);
            }
            return items;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON array: " + text, e);
        }
    }
}
