/*
 * Pairs ToStringSerializer with StringDeserializer for String values.
 */
package app.serialization;

public final class StringAdapter extends BaseAdapter<String> {
    public StringAdapter() {
        super(new ToStringSerializer<>(), new StringDeserializer());
    }
}
