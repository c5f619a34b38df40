package app.serialization;

/**
 * Reads the "1" or "0" that BooleanSerializer writes; "null" gives null.
 */
public final class BooleanDeserializer implements Deserializer<Boolean> {
    @Override
    public Boolean deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        return "1".equals(text.trim());
    }
}
