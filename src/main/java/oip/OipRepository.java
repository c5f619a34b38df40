package oip;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the headers the OIP (wealth account opening) requests carry: the base headers and the
 * device's headers, set before a sheet of that flow opens.
 */
public class OipRepository {

    private String baseHeaders;

    private final Map<String, String> deviceHeaders = new HashMap<>();

    public void setRequestHeaders(String baseHeaders, Map<String, String> deviceHeaders) {
        this.baseHeaders = baseHeaders;
        this.deviceHeaders.clear();
        if (deviceHeaders != null) {
            this.deviceHeaders.putAll(deviceHeaders);
        }
    }
}
