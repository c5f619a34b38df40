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
     * A copy of the object, made by writing it to a parcel and reading it back.
     */
    public static <T extends android.os.Parcelable> T copy(T source, android.os.Parcelable.Creator<T> creator) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            source.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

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

    /**
     * isCashPickupPayee, under the name the payee details use.
     */
    public boolean isCashPickupEligible(com.lorsatix.sg.syviro.models.elrinix.response.Payee payee) {
        return isCashPickupPayee(payee);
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

    /**
     * A country's name in the app's language; the app speaks English, the server's language, so
     * the name is shown as sent, trimmed.
     */
    public static String localizeCountryName(String countryName) {
        return countryName == null ? null : countryName.trim();
    }

    /**
     * Whether the overseas payee countries list the home country; Singapore payees are added as
     * local payees, so it is listed only when the server's settings say so.
     */
    public static boolean isHomeCountryListed() {
        return "true".equalsIgnoreCase(MBApplication.getSettingOrDefault("REMIT_HOME_COUNTRY_LISTED", ""));
    }

    /**
     * The currencies a payee in the country can be paid in: the country's own and US dollars.
     */
    public static java.util.ArrayList<String> getCountryCurrencies(android.content.Context context, String countryCode) {
        java.util.ArrayList<String> currencies = new java.util.ArrayList<>();
        try {
            currencies.add(java.util.Currency.getInstance(new java.util.Locale("", countryCode)).getCurrencyCode());
        } catch (IllegalArgumentException e) {
            // A code without a currency of its own is paid in US dollars only.
        }
        if (!currencies.contains("USD")) {
            currencies.add("USD");
        }
        return currencies;
    }

    /**
     * Whether the country's over-limit error uses the new wording (settings' list of countries).
     */
    public static boolean usesNewLimitMessage(String countryCode) {
        return countryCode != null && !countryCode.isEmpty()
                && MBApplication.getSettingOrDefault("REMIT_NEW_LIMIT_MSG_COUNTRIES", "").contains(countryCode);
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
