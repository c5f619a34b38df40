package ibutils;

import android.content.Context;
import android.net.Uri;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import preferences.PreferenceStore;

/**
 * Helpers shared with the internet-banking side: stored flags, bank deep links and formatting.
 */
public final class IBUtils {

    /**
     * Host of the bank's own web links; its subdomains count too.
     */
    public static final String BANK_HOST = "bank.example";

    /**
     * Path segment that starts the region part of a region deep link:
     * .../region/{region code}/{wealth screen key}.
     */
    public static final String REGION_SEGMENT = "region";

    private static final IBUtils INSTANCE = new IBUtils();

    private IBUtils() {
    }

    /**
     * The date as the format writes it in the named time zone (e.g. "Asia/Singapore"); the
     * format's own zone is set to it.
     */
    public static String formatDateInZone(java.util.Date date, java.text.SimpleDateFormat format, String zoneId) {
        format.setTimeZone(java.util.TimeZone.getTimeZone(zoneId));
        return format.format(date);
    }

    public static IBUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Whether a universal account comes before the multi-currency and multiplier accounts when a
     * default account is chosen ("isMyAccountsPrecedenceEnabled" in the app settings).
     */
    public boolean isMyAccountsPrecedenceEnabled() {
        return app.support.FeatureFlags2.isTrueString(String.valueOf(
                com.lorsatix.sg.syviro.MBApplication.getSettings().get("isMyAccountsPrecedenceEnabled")));
    }

    /**
     * The account product being applied for, and the answer to choosing its category, kept for
     * the apply screens that open after the choice.
     */
    private com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse.Product product;
    private com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse selectProductAccountOpeningResponse;

    public com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse.Product getProduct() {
        return product;
    }

    public void setProduct(com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse.Product product) {
        this.product = product;
    }

    public com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse getSelectProductAccountOpeningResponse() {
        return selectProductAccountOpeningResponse;
    }

    public void setSelectProductAccountOpeningResponse(com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse response) {
        this.selectProductAccountOpeningResponse = response;
    }

    /**
     * Whether the spending views show the customer's overseas (travel) spending; set by the
     * overseas spending screens while they are open.
     */
    private boolean overseasTravelSpendPreference;

    public boolean isOverseasTravelSpendPreference() {
        return overseasTravelSpendPreference;
    }

    public void setOverseasTravelSpendPreference(boolean overseasTravelSpendPreference) {
        this.overseasTravelSpendPreference = overseasTravelSpendPreference;
    }

    /**
     * Whether the customer locked the app's overseas spending (which then reads their overseas
     * transactions); set by the overseas spending screens.
     */
    private boolean appLockEnabled;

    public boolean isAppLockEnabled() {
        return appLockEnabled;
    }

    public void setAppLockEnabled(boolean appLockEnabled) {
        this.appLockEnabled = appLockEnabled;
    }

    /**
     * An amount as shown ("SGD 1,234.50", "1,234.50") as a number; 0 when it holds none.
     */
    public Double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount.replaceAll("[^0-9.\\-]", ""));
        } catch (RuntimeException e) {
            return 0d;
        }
    }

    /**
     * A stored flag is on only when its value is "true" in any letter case.
     */
    public boolean getBooleanPreference(PreferenceStore preferenceStore, String key) {
        return Boolean.parseBoolean(preferenceStore.getString(key));
    }

    /**
     * The same reading as getBooleanPreference.
     */
    public boolean getBooleanFromStore(PreferenceStore preferenceStore, String key) {
        return getBooleanPreference(preferenceStore, key);
    }

    public boolean isTravelModeActive(PreferenceStore preferenceStore) {
        return getBooleanPreference(preferenceStore, "ib_sp_travel_mode_enabled");
    }

    /**
     * Formats the date with the given format in the named time zone.
     */
    public static String formatDate(Date date, DateFormat dateFormat, String timeZoneId) {
        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return dateFormat.format(date);
    }

    /**
     * True for a link on the bank's own host or one of its subdomains.
     */
    public static boolean isDbsDeepLink(String deeplink) {
        if (deeplink == null) {
            return false;
        }
        String host = Uri.parse(deeplink).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(BANK_HOST) || host.endsWith("." + BANK_HOST);
    }

    public boolean isRegionDeeplink(String deeplink) {
        return getRegionValue(deeplink) != null && getWealthDeeplinkUrl(deeplink) != null;
    }

    /**
     * The region code that follows the "region" segment, or null when there is none.
     */
    public String getRegionValue(String deeplink) {
        return segmentAfterRegion(deeplink, 1);
    }

    /**
     * The wealth screen key that follows the region code, or null when there is none.
     */
    public String getWealthDeeplinkUrl(String deeplink) {
        return segmentAfterRegion(deeplink, 2);
    }

    private static String segmentAfterRegion(String deeplink, int offset) {
        if (deeplink == null) {
            return null;
        }
        List<String> segments = Uri.parse(deeplink).getPathSegments();
        for (int i = 0; i < segments.size(); i++) {
            if (REGION_SEGMENT.equalsIgnoreCase(segments.get(i))) {
                return i + offset < segments.size() ? segments.get(i + offset) : null;
            }
        }
        return null;
    }

    /**
     * Store page of this app.
     */
    public static String getAppStoreUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Whether the screen was opened for a quick PayNow transfer (its intent says so).
     */
    public boolean isQuickPayNowTransfer(android.content.Intent intent) {
        return intent != null && intent.getBooleanExtra("isQuickPayNowTransfer", false);
    }
}
