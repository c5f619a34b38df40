/*
 * Pairs ToStringSerializer with DoubleDeserializer for Double values.
 */
package app.serialization;

public final class DoubleAdapter extends BaseAdapter<Double> {
    public DoubleAdapter() {
        super(new ToStringSerializer<>(), new DoubleDeserializer());
    }
}
