package common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request or response model into a map of its serialized fields.
 */
public final class RequestMapper {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private RequestMapper() {
    }

    /**
     * Field names as Gson writes them (so @SerializedName names), nested objects as maps. Null
     * fields are left out; a null model gives an empty map.
     */
    public static Map<String, Object> toMap(Object model) {
        if (model == null) {
            return new LinkedHashMap<>();
        }
        Map<String, Object> map = GSON.fromJson(GSON.toJson(model), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        return map != null ? map : new LinkedHashMap<>();
    }

    /**
     * The model's fields as form parameters: each serialized field whose value is set, as text.
     */
    public static HashMap<String, String> toParams(Object model) {
        HashMap<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : toMap(model).entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return params;
    }
}
