package config;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.lorsatix.sg.syviro.MBApplication;

import app.ui.util.PostLoginProcess;
import env.ApiEnvironment;
import host.CertificatePinSet;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * The app's API routing and analytics configuration: which host and environment the network layer
 * talks to, the analytics app id, and the brand.
 */
public class AppConfig {

    private final String appId;
    private final String brand;
    private final AnalyticsManager analyticsManager = new AnalyticsManager();
    private CertificatePinSet host;
    private ApiEnvironment environment = ApiEnvironment.current();

    /**
     * The running app's configuration: its analytics app id and brand.
     */
    public AppConfig() {
        this(MBApplication.getInstance().getAppConfig().getAppId(), MBApplication.getInstance().getAppConfig().getBrand());
    }

    /**
     * True for a payee paid out as cash (Bangladesh cash pick-up).
     */
    public boolean isCashPickupPayee(com.lorsatix.sg.syviro.models.elrinix.response.Payee payee) {
        return app.support.FeatureFlags2.isBdtCashPickup(payee);
    }

    public AppConfig(String appId, String brand) {
        this.appId = appId;
        this.brand = brand;
    }

    /**
     * True when the server's settings turn on foreign currency current account (FCCA) transfers.
     */
    public static boolean isFccaAvailable() {
        return "true".equalsIgnoreCase(MBApplication.getSettingOrDefault("APP_REMIT_FCCA_ENABLE", ""));
    }

    /**
     * True when the server's settings allow a one-time overseas limit above 200,000, valid for one
     * transfer.
     */
    public static boolean isOneTimeLimitEnabled() {
        return "true".equalsIgnoreCase(MBApplication.getSettingOrDefault("ONE_TIME_LIMIT_ENABLE", ""));
    }

    public void setHost(CertificatePinSet host, ApiEnvironment environment) {
        this.host = host;
        this.environment = environment;
    }

    public CertificatePinSet getHost() {
        return host;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The channel the app's requests come from: mobile banking, as the device info reports it.
     */
    public String getChannelId() {
        return "MB";
    }

    public String getEnvironment() {
        return environment.name();
    }

    public String getBrand() {
        return brand;
    }

    public NetworkConfig getNetworkConfig() {
        return new NetworkConfig(host != null ? host.getUrl() : null);
    }

    /**
     * The signed-in session's post-login process, kept by the app's contract.
     */
    public PostLoginProcess getSessionManager() {
        return MBApplication.getInstance().getAppContract().getSessionManager();
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    /**
     * Where the network layer sends requests.
     */
    public static class NetworkConfig {
        private final HttpUrl baseHttpUrl;

        public NetworkConfig(HttpUrl baseHttpUrl) {
            this.baseHttpUrl = baseHttpUrl;
        }

        /**
         * Null until a host has been set.
         */
        public HttpUrl getBaseHttpUrl() {
            return baseHttpUrl;
        }
    }

    /**
     * Sends user actions to Adobe Edge as link-click interactions.
     */
    public static class AnalyticsManager {
        public void trackAction(String action, Map<String, Object> data) {
            Map<String, Object> xdm = new HashMap<>();
            xdm.put("_dbs", data != null ? new HashMap<>(data) : new HashMap<>());
            Map<String, Object> interaction = new HashMap<>();
            interaction.put("name", action);
            interaction.put("type", "other");
            Map<String, Object> web = new HashMap<>();
            web.put("webInteraction", interaction);
            xdm.put("web", web);
            xdm.put("eventType", "web.webInteraction.linkClicks");
            Edge.sendEvent(new ExperienceEvent.Builder().b(xdm).build(), null);
        }
    }
}
