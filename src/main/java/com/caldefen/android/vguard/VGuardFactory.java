package com.caldefen.android.vguard;

/**
 * Builds and holds V-Guard's settings ({@link Builder}); {@link #debug} turns on V-Guard's debug aids (named
 * worker threads).
 */
public final class VGuardFactory {
    public static boolean debug;
    /** The running V-Guard session; null until V-Guard's runtime has started one. */
    private static VGuard instance;

    /** The running V-Guard session, or null when V-Guard has not started. */
    public static VGuard getInstance() {
        return instance;
    }

    public static boolean getIsVGuardStarted() {
        return instance != null;
    }

    /**
     * Starts V-Guard, once, and hands the running session the builder's settings (its listeners);
     * gives the running session.
     */
    public static synchronized VGuard start(android.content.Context context, Builder builder) {
        if (instance == null) {
            instance = new VGuardImpl(context);
        }
        ((VGuardImpl) instance).start(builder);
        return instance;
    }

    /** Forgets the session V-Guard's destroy ended, so that the next start makes a new one. */
    public static synchronized void stopped(VGuard guard) {
        if (instance == guard) {
            instance = null;
        }
    }

    private VGuardFactory() {
    }

    /** V-Guard's settings before it starts. */
    public static final class Builder {
        private String threatIntelligenceServerURL;
        private MemoryConfiguration memoryConfiguration;
        private Thread.UncaughtExceptionHandler vgExceptionHandler;
        private int retriesWaitTime;
        private int retriesTime;
        private boolean networkRetry;
        private boolean allowsArbitraryNetworking;
        private com.caldefen.android.SecurityListener securityListener;
        private com.caldefen.android.StatusListener statusListener;

        public com.caldefen.android.SecurityListener getSecurityListener() {
            return securityListener;
        }

        public com.caldefen.android.StatusListener getStatusListener() {
            return statusListener;
        }

        /** Told of each threat V-Guard's scan finds (onWarning), or that it found none (onVerified). */
        public Builder setSecurityListener(com.caldefen.android.SecurityListener listener) {
            this.securityListener = listener;
            return this;
        }

        /** Told when V-Guard starts, stops, and ends a scan (onUpdated). */
        public Builder setStatusListener(com.caldefen.android.StatusListener listener) {
            this.statusListener = listener;
            return this;
        }

        public MemoryConfiguration getMemoryConfiguration() {
            return memoryConfiguration;
        }

        public Thread.UncaughtExceptionHandler getVgExceptionHandler() {
            return vgExceptionHandler;
        }

        public int getRetriesWaitTime() {
            return retriesWaitTime;
        }

        public int getRetriesTime() {
            return retriesTime;
        }

        public boolean getNetworkRetry() {
            return networkRetry;
        }

        public boolean isAllowsArbitraryNetworking() {
            return allowsArbitraryNetworking;
        }

        /** The server V-Guard sends its threat reports to. */
        public Builder setThreatIntelligenceServerURL(String url) {
            this.threatIntelligenceServerURL = url;
            return this;
        }
    }
}
