package app.serialization;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the JSON array text that ArraySerializer writes; null items stay null and "null" gives a
 * null array.
 */
public final class IntegerArrayDeserializer implements Deserializer<Integer[]> {
    @Override
    public Integer[] deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            Integer[] items = new Integer[array.length()];
            for (int i = 0; i < items.length; i++) {
                items[i] = array.isNull(i) ? null : array.getInt(i);
            }
            return items;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON array: " + text, e);
        }
    }
}
