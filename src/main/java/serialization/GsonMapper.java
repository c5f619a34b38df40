package serialization;

import com.google.gson.Gson;

/**
 * The Gson instance that maps the splash and configuration JSON to their models.
 */
public final class GsonMapper {

    public static final Gson gson = new Gson();

    private GsonMapper() {
    }
}
