package app.serialization;

/**
 * Strings are stored unchanged, so the text is the value.
 */
public final class StringDeserializer implements Deserializer<String> {
    @Override
    public String deserialize(String text) {
        return text;
    }
}
