package app.serialization;

/**
 * Stores a value as text and reads it back, through a Serializer and the Deserializer that
 * understands its output.
 */
public class BaseAdapter<T> {
    private final Serializer<T> serializer;
    private final Deserializer<T> deserializer;

    public BaseAdapter(Serializer<T> serializer, Deserializer<T> deserializer) {
        this.serializer = serializer;
        this.deserializer = deserializer;
    }

    public String serialize(T value) {
        return serializer.serialize(value);
    }

    public T deserialize(String text) {
        return deserializer.deserialize(text);
    }
}
