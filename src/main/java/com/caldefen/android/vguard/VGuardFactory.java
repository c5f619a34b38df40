package com.caldefen.android.vguard;

/**
 * Builds and holds V-Guard's settings ({@link Builder}); {@link #debug} turns on V-Guard's debug aids (named
 * worker threads).
 */
public final class VGuardFactory {
    public static boolean debug;

    private VGuardFactory() {
    }

    /** V-Guard's settings before it starts. */
    public static final class Builder {
        private String threatIntelligenceServerURL;

        /** The server V-Guard sends its threat reports to. */
        public Builder setThreatIntelligenceServerURL(String url) {
            this.threatIntelligenceServerURL = url;
            return this;
        }
    }
}
