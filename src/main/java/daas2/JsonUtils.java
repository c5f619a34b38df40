package daas2;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorsatix.android.framework.ui.common.MVPDaggerActivity;
import com.lorsatix.javaui.WebViewActivity;

import daas.DaasCtaHandler;
import daas.DaasInvocationListener;
import daas.bridge.DaasClient;
import pelvetia.bridge.ClientCommunicationBridge;
import util.CommonUtils;

/**
 * JSON and loading helpers for the DAAS screens.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    /** How the DAAS pages treat what they open. */
    public static final PageSettings settings = new PageSettings();

    /**
     * Settings of the DAAS pages.
     */
    public static final class PageSettings {

        private volatile boolean enableOpenUrlOnNewTab;

        /** Whether a page opens the URLs it links to in a new tab rather than in itself. */
        public void setEnableOpenUrlOnNewTab(boolean enableOpenUrlOnNewTab) {
            this.enableOpenUrlOnNewTab = enableOpenUrlOnNewTab;
        }

        private volatile boolean active;

        /** Whether the page set up last is the one in front; a handler clears it while it sets a page up. */
        public void setActive(boolean active) {
            this.active = active;
        }
    }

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

    /**
     * The same for a generic type (such as a handler's CallToAction token type).
     */
    public static <T> T fromJson(String json, java.lang.reflect.Type type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            logging.Logger.logThrowable("Cannot parse " + type.getTypeName(), e);
            return null;
        }
    }

    /**
     * The same for a page's payload as Gson read it untyped (a map, a list or a string): a string
     * is parsed as it is, anything else is first written out as JSON.
     */
    public static <T> T fromJson(Object payload, Class<T> type) {
        return fromJson(payload instanceof String ? (String) payload : payload == null ? null : toJson(payload), type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return toJson(object);
    }

    /** The same settings, as the handlers reach them. */
    public static final PageSettings INSTANCE = settings;

    /** The bridge of the page set up last; each page's set-up replaces it. */
    private static ClientCommunicationBridge currentBridge;

    public static void setBridge(ClientCommunicationBridge bridge) {
        currentBridge = bridge;
    }

    /** The DAAS client opened last; each launch replaces it. */
    private static DaasClient currentDaas;

    public static void setDaas(DaasClient daas) {
        currentDaas = daas;
    }

    /** The page's launch parameters: the model as JSON. */
    public static String toParams(Object model) {
        return toJson(model);
    }

    /**
     * The action the page's invoker waits for as its entry point; "" without an invoker.
     */
    public static String getActionName(DaasInvocationListener listener) {
        return getEntryPoint(listener);
    }

    public static String getEntryPoint(DaasInvocationListener listener) {
        return listener == null ? "" : listener.getActionName();
    }

    /** Hands the page's invoker to its handler, as DaasLauncher does before it launches a page. */
    public static void attachInvocationListener(DaasCtaHandler<?> handler, DaasInvocationListener listener) {
        handler.setDaasInvocationListener(listener);
    }

    public static String getMfeName(DaasInvocationListener listener) {
        return getEntryPoint(listener);
    }

    public static String entryPointOf(DaasInvocationListener listener) {
        return getEntryPoint(listener);
    }

    /** Hides the page's loading shimmer. */
    public static void dismissShimmer(ClientCommunicationBridge bridge) {
        bridge.hideShimmer();
    }

    /** Opens the PDF at url in the app's web view screen, under the given title. */
    public static void openPdf(String url, Activity activity, String title) {
        activity.startActivity(WebViewActivity.createIntent(activity, url, title));
    }

    /** Opens url in the device's browser. */
    /** Opens the URL outside the app, in the device's browser. */
    public static void openExternalUrl(String url, Activity activity) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    public static void openUrl(String url, Activity activity) {
        CommonUtils.openUrl(activity, url);
    }

    /** The same from any context. */
    public static void openUrl(String url, android.content.Context context) {
        CommonUtils.openUrl(context, url);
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

    public static DaasClient bindHandler(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    /**
     * The launcher of a page already bound to its screen.
     */
    public static DaasClient createLauncher(DaasClient daas) {
        return prepareLaunch(daas);
    }

    /**
     * The launcher of a page already bound to its screen, with the invoker that waits for its
     * result: when keepListener is set, the page's handler reports to that invoker.
     */
    public static DaasClient createLauncher(DaasClient daas, DaasInvocationListener listener, boolean keepListener) {
        if (keepListener && listener != null && daas.getCtaHandler() != null) {
            daas.getCtaHandler().setDaasInvocationListener(listener);
        }
        return prepareLaunch(daas);
    }

    /** Same as {@link #createLauncher(DaasClient)}. */
    public static DaasClient createSimpleLauncher(DaasClient daas) {
        return prepareLaunch(daas);
    }

    public static DaasClient attach(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    public static DaasClient wrapWithHandler(DaasClient daas, Activity activity, DaasCtaHandler<?> handler) {
        return createDaas(daas, activity, handler);
    }

    /** Same as {@link #prepareLaunch}. */
    public static DaasClient toDaasClient(DaasClient daas) {
        return prepareLaunch(daas);
    }

    /** Same as {@link #prepareLaunch}. */
    public static DaasClient launchDaas(DaasClient daas) {
        return prepareLaunch(daas);
    }

    /** Same as {@link #prepareLaunch}. */
    public static DaasClient prepare(DaasClient daas) {
        return prepareLaunch(daas);
    }

    /** Same as {@link #prepareLaunch}. */
    public static DaasClient prepareLauncher(DaasClient daas) {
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

    /** The card details page's props for the account a planner page names. */
    public static app.carddetail.daas.CardDetailProps toCardDetailProps(app.daas.model.RedirectionData data) {
        return new app.carddetail.daas.CardDetailProps(data.getAccountIdString(), data.getProductType(), true,
                app.pdf.ApiHeaderUtils.getContactModes(), "", new java.util.ArrayList<>(), false, null);
    }
}
