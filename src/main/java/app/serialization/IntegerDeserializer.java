package app.serialization;

/**
 * Reads the decimal text of an Integer; "null" gives null.
 */
public final class IntegerDeserializer implements Deserializer<Integer> {
    @Override
    public Integer deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        return Integer.valueOf(text.trim());
    }
}
