package requestbody;

import com.google.gson.JsonObject;

/**
 * A request body the app passes on as it is, without reading it: the JSON a page or a prompt
 * handed over, sent to the service that asked for it.
 */
public class OpaqueRequestBody {

    private final JsonObject content;

    public OpaqueRequestBody(JsonObject content) {
        this.content = content == null ? new JsonObject() : content;
    }

    public JsonObject getContent() {
        return content;
    }
}
