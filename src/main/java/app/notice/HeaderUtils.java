package app.notice;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Builds the header maps sent with pre-login requests. Each call returns a new mutable map, so
 * callers may add their own headers.
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    /**
     * Content type and a fresh correlation id.
     */
    public static Map<String, String> getBasicHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-CorrelationId", UUID.randomUUID().toString());
        return headers;
    }

    /**
     * An empty header map, to be filled by the caller and {@link #applyCommonHeaders(Map)}.
     */
    public static Map<String, String> newHeaderMap() {
        return new HashMap<>();
    }

    /**
     * Adds the headers every request carries (content type and a fresh correlation id) to the
     * given map.
     */
    public static void applyCommonHeaders(Map<String, String> headers) {
        headers.putAll(getBasicHeaders());
    }

    /**
     * The basic headers, without a device id.
     */
    public static Map<String, String> getHeaders() {
        return getHeaders(null);
    }

    /**
     * The basic headers plus the device id of a pre-login request, which is left out when null.
     */
    public static Map<String, String> getHeaders(String deviceId) {
        Map<String, String> headers = getBasicHeaders();
        if (deviceId != null) {
            headers.put("deviceId", deviceId);
        }
        return headers;
    }

    /**
     * The basic headers plus the name of the look-up service the request is for ("banks",
     * "branches", ...).
     */
    public static Map<String, String> buildHeaders(String serviceName) {
        Map<String, String> headers = getBasicHeaders();
        headers.put("X-ServiceName", serviceName);
        return headers;
    }

    /**
     * The basic headers plus the customer id, which is left out when null.
     */
    public static Map<String, String> getCustomerHeaders(String customerId) {
        Map<String, String> headers = getBasicHeaders();
        if (customerId != null) {
            headers.put("customerId", customerId);
        }
        return headers;
    }

    /**
     * The value of the "pweb-access" header of requests to the bank's public web services, as the
     * app's settings hold it under that name; empty when none is set.
     */
    public static String getAccessHeader() {
        Object value = MBApplication.getSettings().get("pweb-access");
        return value == null ? "" : String.valueOf(value);
    }
}
