package remitconfig;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The remittance journey's settings, as the app's settings hold them: which flexi quote call is
 * open (V1, the bank's standing call, unless switched off; V2 and EAPI when switched on), and the
 * corridor, limit and schedule settings.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean isFlexiV2Enabled() {
        return isOn("isFlexiV2Enabled");
    }

    public static boolean isFlexiEapiEnabled() {
        return isOn("isFlexiEapiEnabled");
    }

    public static boolean isFlexiV1Enabled() {
        return !"false".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isFlexiV1Enabled")));
    }

    public static Map<String, Object> getCorridorSettings() {
        return settings("REMIT_CORRIDOR");
    }

    public static Map<String, Object> getLimitSettings() {
        return settings("REMIT_LIMIT");
    }

    public static Map<String, Object> getScheduleSettings() {
        return settings("REMIT_SI");
    }

    /**
     * The payee's remittance type: its category ("MM", "WIR", ...).
     */
    public static String getRemitType(Payee payee) {
        return payee.getPayeeCategory();
    }

    public static boolean isOn(String key) {
        return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get(key)));
    }

    /**
     * The app's settings whose names start with prefix.
     */
    public static Map<String, Object> settings(String prefix) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : MBApplication.getSettings().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        return found;
    }
}
