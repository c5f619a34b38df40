package app.serialization;

/**
 * Turns a value into the text an adapter stores.
 */
public interface Serializer<T> {
    String serialize(T obj);
}
