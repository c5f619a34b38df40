package g7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app-monitoring SDK's instrumentation entry point (not served by any registry):
 * the agent is started with its configuration, and keeps the user data and breadcrumbs the app
 * reports, which a real agent would send with its sessions.
 */
public final class h_2 {

    private static a_2 configuration;
    private static final Map<String, String> USER_DATA = Collections.synchronizedMap(new HashMap<>());
    private static final List<String> BREADCRUMBS = Collections.synchronizedList(new ArrayList<>());

    private h_2() {
    }

    /** Leaves a breadcrumb. */
    public static void g(String breadcrumb) {
        BREADCRUMBS.add(breadcrumb);
    }

    /** Sets one user-data value; null removes it. */
    public static void j(String key, String value) {
        if (value == null) {
            USER_DATA.remove(key);
        } else {
            USER_DATA.put(key, value);
        }
    }

    /** Starts the agent. */
    public static void k(a_2 config) {
        configuration = config;
    }
}
