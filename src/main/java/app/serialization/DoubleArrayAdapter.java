/*
 * Pairs the generic ArraySerializer with DoubleArrayDeserializer for Double arrays.
 */
package app.serialization;

public final class DoubleArrayAdapter extends BaseAdapter<Double[]> {
    public DoubleArrayAdapter() {
        super(new ArraySerializer<>(), new DoubleArrayDeserializer());
    }
}
