/*
 * Pairs ToStringSerializer with IntegerDeserializer for Integer values.
 */
package app.serialization;

public final class IntegerAdapter extends BaseAdapter<Integer> {
    public IntegerAdapter() {
        super(new ToStringSerializer<>(), new IntegerDeserializer());
    }
}
