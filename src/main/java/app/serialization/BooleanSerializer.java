/*
 * Writes a boolean as "1" for true and "0" for false; serialize casts its argument to Boolean
 * first, so other types fail.
 */
package app.serialization;

import org.jetbrains.annotations.NotNull;

public final class BooleanSerializer implements Serializer {
    @NotNull
    public String toBitString(boolean obj) {
        return String.valueOf(obj ? 1 : 0);
    }

    @Override
    public String serialize(Object obj) {
        return this.toBitString((Boolean) obj);
    }
}
