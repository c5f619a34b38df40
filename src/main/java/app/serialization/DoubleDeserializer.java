package app.serialization;

/**
 * Reads the decimal text of a Double; "null" gives null.
 */
public final class DoubleDeserializer implements Deserializer<Double> {
    @Override
    public Double deserialize(String text) {
        if (text == null || "null".equals(text)) {
            return null;
        }
        return Double.valueOf(text.trim());
    }
}
