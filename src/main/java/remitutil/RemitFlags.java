/*
 * Both getters return the map AppConfig.settings gives for a fixed key, REMIT_DISPLAY or
 * REMIT_NOTIFY, and nothing is cached in this class.
 */
package remitutil;

import java.util.Map;

/**
 * The remittance journey's display and notification settings.
 */
public final class RemitFlags {

    private RemitFlags() {
    }

    public static Map<String, Object> getDisplaySettings() {
        return remitconfig.AppConfig.settings("REMIT_DISPLAY");
    }

    public static Map<String, Object> getNotificationSettings() {
        return remitconfig.AppConfig.settings("REMIT_NOTIFY");
    }
}
