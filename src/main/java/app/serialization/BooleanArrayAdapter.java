/*
 * Pairs the generic ArraySerializer with BooleanArrayDeserializer for Boolean arrays.
 */
package app.serialization;

public final class BooleanArrayAdapter extends BaseAdapter<Boolean[]> {
    public BooleanArrayAdapter() {
        super(new ArraySerializer<>(), new BooleanArrayDeserializer());
    }
}
