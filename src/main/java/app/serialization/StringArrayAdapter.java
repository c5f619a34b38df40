/*
 * Pairs the generic ArraySerializer with StringArrayDeserializer for String arrays.
 */
package app.serialization;

public final class StringArrayAdapter extends BaseAdapter<String[]> {
    public StringArrayAdapter() {
        super(new ArraySerializer<>(), new StringArrayDeserializer());
    }
}
