package daas2;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorsatix.android.framework.ui.common.MVPDaggerActivity;

/**
 * JSON and loading helpers for the DAAS screens.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * Null for null or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            logging.Logger.logThrowable("Cannot parse " + type.getSimpleName(), e);
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Hides the progress indicator of the screen, if it shows one.
     */
    public static void dismissLoading(Activity activity) {
        if (activity instanceof MVPDaggerActivity) {
            ((MVPDaggerActivity<?>) activity).hideProgress();
        }
    }
}
