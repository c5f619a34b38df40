package app.serialization;

/**
 * Reads back a value from the text its adapter's Serializer wrote.
 */
public interface Deserializer<T> {
    T deserialize(String text);
}
