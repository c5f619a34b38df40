package session;

import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;

/**
 * The wealth services' URL (".../services/IWSGService0") as the app is configured; the web
 * screens derive their base URL from it.
 */
public final class HostConfig {

    /**
     * Reads the configured URL each time it is printed, so it follows the environment in use.
     */
    public static final Object url = new Object() {
        @Override
        public String toString() {
            return String.valueOf(PCFRequestHeaders.getServiceUrl());
        }
    };

    private HostConfig() {
    }
}
