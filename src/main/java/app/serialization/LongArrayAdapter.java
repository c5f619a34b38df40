/*
 * Pairs the generic ArraySerializer with LongArrayDeserializer for Long arrays.
 */
package app.serialization;

public final class LongArrayAdapter extends BaseAdapter<Long[]> {
    public LongArrayAdapter() {
        super(new ArraySerializer<>(), new LongArrayDeserializer());
    }
}
