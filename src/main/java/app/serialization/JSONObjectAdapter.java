/*
 * Pairs ToStringSerializer with JSONObjectDeserializer, writing each object as its JSON text.
 */
package app.serialization;

import org.json.JSONObject;

public final class JSONObjectAdapter extends BaseAdapter<JSONObject> {
    public JSONObjectAdapter() {
        super(new ToStringSerializer<>(), new JSONObjectDeserializer());
    }
}
