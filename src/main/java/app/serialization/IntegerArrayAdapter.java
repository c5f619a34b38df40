/*
 * Pairs the generic ArraySerializer with IntegerArrayDeserializer for Integer arrays.
 */
package app.serialization;

public final class IntegerArrayAdapter extends BaseAdapter<Integer[]> {
    public IntegerArrayAdapter() {
        super(new ArraySerializer<>(), new IntegerArrayDeserializer());
    }
}
