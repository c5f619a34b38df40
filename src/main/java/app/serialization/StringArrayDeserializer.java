package app.serialization;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the JSON array text that ArraySerializer writes; null items stay null and "null" gives a
 * null array.
 */
public final class StringArrayDeserializer implements Deserializer<String[]> {
    @Override
    public String[] deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            String[] items = new String[array.length()];
            for (int i = 0; i < items.length; i++) {
                items[i] = array.isNull(i) ? null : array.getString(i);
            }
            return items;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON array: " + text, e);
        }
    }
}
