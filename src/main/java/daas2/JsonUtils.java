package daas2;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorsatix.android.framework.ui.common.MVPDaggerActivity;

import daas.DaasCtaHandler;
import daas.bridge.DaasClient;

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

    /**
     * Binds a built page to the screen it opens from and to the handler that takes its calls,
     * ready to launch.
     */
    public static DaasClient createDaas(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return daas.attach(activity, handler);
    }

    public static DaasClient createLauncher(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    public static DaasClient createDaasLauncher(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    public static DaasClient bindContext(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    /**
     * The launcher of a page already bound to its screen.
     */
    public static DaasClient createLauncher(DaasClient daas) {
        return prepareLaunch(daas);
    }

    public static DaasClient createSession(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    public static DaasClient launch(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    /**
     * The page as it will launch; it must have been bound to a screen first.
     */
    public static DaasClient prepareLaunch(DaasClient daas) {
        if (daas.getContext() == null) {
            throw new IllegalStateException("The page is not bound to a screen");
        }
        return daas;
    }
}
