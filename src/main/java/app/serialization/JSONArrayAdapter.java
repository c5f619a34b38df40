/*
 * Pairs ToStringSerializer with JSONArrayDeserializer, writing each array as its JSON text.
 */
package app.serialization;

import org.json.JSONArray;

public final class JSONArrayAdapter extends BaseAdapter<JSONArray> {
    public JSONArrayAdapter() {
        super(new ToStringSerializer<>(), new JSONArrayDeserializer());
    }
}
