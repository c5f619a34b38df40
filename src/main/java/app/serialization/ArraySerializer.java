package app.serialization;

import java.util.Arrays;

import org.json.JSONArray;

/**
 * Writes an array as JSON array text, so the array deserializers can read its items back; a null
 * array is written as "null".
 */
public final class ArraySerializer<T> implements Serializer<T[]> {
    @Override
    public String serialize(T[] obj) {
        return obj == null ? "null" : new JSONArray(Arrays.asList(obj)).toString();
    }
}
