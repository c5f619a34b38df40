package app.serialization;

/**
 * Reads the decimal text of a Long; "null" gives null.
 */
public final class LongDeserializer implements Deserializer<Long> {
    @Override
    public Long deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        return Long.valueOf(text.trim());
    }
}
