package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps a tracker's data to the Adobe context data the app sends: values are copied as text, and
 * the page, button, sign-in, network and language attributes are added as asked.
 */
public class ApplyPLWithoutCCCLInputForm1Contract {

    public static final String PAGE_NAME = "app.page.pageInfo.pageName";
    public static final String BUTTON_NAME = "app.button.buttonName";
    public static final String AUTH_STATUS = "app.user.authStatus";
    public static final String NETWORK_STATUS = "app.device.networkStatus";
    public static final String LANGUAGE = "app.page.language";

    /**
     * A copy of the data with null values as "".
     */
    public HashMap<String, Object> transform(Map<String, Object> data) {
        HashMap<String, Object> mapped = new HashMap<>();
        if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                mapped.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return mapped;
    }

    public HashMap<String, Object> buildButtonClick(String pageName, String buttonName) {
        HashMap<String, Object> mapped = new HashMap<>();
        mapped.put(PAGE_NAME, pageName == null ? "" : pageName);
        mapped.put(BUTTON_NAME, buttonName == null ? "" : buttonName);
        return mapped;
    }

    public HashMap<String, Object> build(Map<String, Object> data, boolean authenticated, Context context, boolean online) {
        HashMap<String, Object> mapped = buildWithFlag(data, online, context);
        mapped.put(AUTH_STATUS, authenticated ? "authenticated" : "not-authenticated");
        return mapped;
    }

    public HashMap<String, Object> buildWithNetwork(Map<String, Object> data, boolean online, boolean authenticated, Context context) {
        return build(data, authenticated, context, online);
    }

    /**
     * The data with the network status, and the app language when a context is given.
     */
    public HashMap<String, Object> buildWithFlag(Map<String, Object> data, boolean online, Context context) {
        HashMap<String, Object> mapped = transform(data);
        mapped.put(NETWORK_STATUS, online ? "online" : "offline");
        if (context != null) {
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            mapped.put(LANGUAGE, locale.getLanguage());
        }
        return mapped;
    }
}
