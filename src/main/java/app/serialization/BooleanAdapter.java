/*
 * Pairs the bit-string BooleanSerializer with BooleanDeserializer for Boolean values.
 */
package app.serialization;

public final class BooleanAdapter extends BaseAdapter<Boolean> {
    public BooleanAdapter() {
        super(new BooleanSerializer(), new BooleanDeserializer());
    }
}
