/*
 * Serializes any value with String.valueOf, so a null value becomes the text "null".
 */
package app.serialization;

import org.jetbrains.annotations.NotNull;

public final class ToStringSerializer<T> implements Serializer<T> {
    @Override
    @NotNull
    public String serialize(T obj) {
        return String.valueOf(obj);
    }
}
