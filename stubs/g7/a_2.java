package g7;

import android.content.Context;

/**
 * Stand-in for the app-monitoring SDK's agent configuration (not served by any registry), built
 * through its builder: app key, context, collector and screenshot URLs, the crash callback and the
 * flags the app sets. The stand-in only keeps the values.
 */
public final class a_2 {

    public final String appKey;
    public final Context context;
    public final String applicationName;
    public final String collectorUrl;
    public final String screenshotUrl;
    public final boolean loggingEnabled;
    public final boolean compileTimeCheck;
    public final boolean jsAgentEnabled;
    public final boolean screenshotsEnabled;
    public final boolean interactionCapture;
    public final int loggingLevel;
    public final int networkRequestLevel;
    public final e_2 crashCallback;

    private a_2(b b) {
        this.appKey = b.appKey;
        this.context = b.context;
        this.applicationName = b.applicationName;
        this.collectorUrl = b.collectorUrl;
        this.screenshotUrl = b.screenshotUrl;
        this.loggingEnabled = b.loggingEnabled;
        this.compileTimeCheck = b.compileTimeCheck;
        this.jsAgentEnabled = b.jsAgentEnabled;
        this.screenshotsEnabled = b.screenshotsEnabled;
        this.interactionCapture = b.interactionCapture;
        this.loggingLevel = b.loggingLevel;
        this.networkRequestLevel = b.networkRequestLevel;
        this.crashCallback = b.crashCallback;
    }

    /** A new builder. */
    public static b a() {
        return new b();
    }

    /** Builder of the configuration. */
    public static final class b {
        String appKey;
        Context context;
        String applicationName;
        String collectorUrl;
        String screenshotUrl;
        boolean loggingEnabled;
        boolean compileTimeCheck;
        boolean jsAgentEnabled;
        boolean screenshotsEnabled;
        boolean interactionCapture;
        int loggingLevel;
        int networkRequestLevel;
        e_2 crashCallback;

        /** The configuration. */
        public a_2 a() { return new a_2(this); }
        /** The app key. */
        public b b(String v) { appKey = v; return this; }
        /** The application name. */
        public b c(String v) { applicationName = v; return this; }
        /** The collector URL. */
        public b d(String v) { collectorUrl = v; return this; }
        /** Whether the build-time check is on. */
        public b e(boolean v) { compileTimeCheck = v; return this; }
        /** The context. */
        public b f(Context v) { context = v; return this; }
        /** The crash callback. */
        public b g(e_2 v) { crashCallback = v; return this; }
        /** The logging level. */
        public b h(int v) { loggingLevel = v; return this; }
        /** Whether the agent logs. */
        public b i(boolean v) { loggingEnabled = v; return this; }
        /** Whether the JavaScript agent is injected. */
        public b j(boolean v) { jsAgentEnabled = v; return this; }
        /** Which network requests are reported. */
        public b k(int v) { networkRequestLevel = v; return this; }
        /** The screenshot URL. */
        public b l(String v) { screenshotUrl = v; return this; }
        /** Whether screenshots are taken. */
        public b m(boolean v) { screenshotsEnabled = v; return this; }
    }
}
