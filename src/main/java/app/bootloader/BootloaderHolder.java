/*
 * A single, eagerly created holder gives the trading extension read access to host state. isDebug
 * checks the app's debuggable flag, and getBootloader wraps the app contract to supply header
 * values. BuildConfig picks the API environment, and Analytics forwards events to the app's
 * tracker. Values are read from MBApplication when each method runs, not cached at startup.
 */
package app.bootloader;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsTracker2;
import app.bootstrap.AppContract;
import app.di.EqtpModule;
import env.ApiEnvironment;
import gl.Bootloader;
import host.CertificatePinSet;

/**
 * What the host app hands the trading extension: whether it is a debug build, its analytics, the
 * app details for the extension's request headers, and the module of the extension's graph.
 */
public final class BootloaderHolder {

    private static final BootloaderHolder INSTANCE = new BootloaderHolder();

    private final Analytics analytics = new Analytics();

    private final BuildConfig buildConfig = new BuildConfig();

    private BootloaderHolder() {
    }

    public static BootloaderHolder getInstance() {
        return INSTANCE;
    }

    public static EqtpModule createModule(Application application) {
        return new EqtpModule(application);
    }

    public boolean isDebug() {
        Context context = MBApplication.getInstance();
        // A null application instance gives false; otherwise the FLAG_DEBUGGABLE bit of the
        // installed app's flags decides.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public BuildConfig getBuildConfig() {
        return buildConfig;
    }

    public Bootloader getBootloader() {
        final MBApplication application = MBApplication.getInstance();
        // The contract is fetched once here, but each getter of the returned object calls into it
        // on every call. This means a locale changed after creation is still reported. Each call
        // to getBootloader builds a new object.
        final AppContract contract = application.getAppContract();
        return new Bootloader() {
            @Override
            public String getChannelId() {
                return contract.getInstallId();
            }

            @Override
            public String getAppVersion() {
                return contract.getVersionName();
            }

            @Override
            public String getClientId() {
                return contract.getUserId();
            }

            @Override
            public String getOsVersion() {
                return Build.VERSION.RELEASE;
            }

            @Override
            public String getLocale() {
                return contract.getLocale();
            }
        };
    }

    /**
     * How the host app is set up: whether it talks to the production servers.
     */
    public static class BuildConfig {
        public boolean isProduction() {
            CertificatePinSet apiHost = MBApplication.getInstance().getAppContract().getConfig();
            // The config's own environment is used when both the config and its environment are
            // set; otherwise ApiEnvironment.current() decides.
            ApiEnvironment environment = apiHost != null && apiHost.getEnvironment() != null
                    ? apiHost.getEnvironment() : ApiEnvironment.current();
            return environment == ApiEnvironment.PRODUCTION;
        }
    }

    /**
     * The trading extension's events, tracked as the app's own actions.
     */
    public static class Analytics {
        public void trackEvent(String eventName, String value) {
            Map<String, String> params = new HashMap<>();
            // A null value is sent as an empty string under the "value" key, and null is passed as
            // the tracker's first argument.
            params.put("value", value == null ? "" : value);
            AnalyticsTracker2.trackAction2(null, eventName, params);
        }
    }
}
