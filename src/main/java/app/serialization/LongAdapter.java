/*
 * Pairs ToStringSerializer with LongDeserializer for Long values.
 */
package app.serialization;

public final class LongAdapter extends BaseAdapter<Long> {
    public LongAdapter() {
        super(new ToStringSerializer<>(), new LongDeserializer());
    }
}
