package features;

import android.content.Context;
import android.content.Intent;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import app.support.FeatureFlags2;
import app.syviro.util.SyviroUtils;
import flags.FeatureFlagProvider;

/**
 * The feature flags of the transfer screens, read from the flags the app holds in its settings
 * (each under the name of its method), and the amount formats that depend on them; also the
 * signed-in session and the launch intents the deep link screen routes through.
 */
public final class FeatureFlags {

    /**
     * Currencies whose amounts carry no decimals.
     */
    private static final List<String> NO_DECIMAL_CURRENCIES = Arrays.asList("JPY", "KRW", "IDR", "VND");

    /**
     * True while a transfer is being submitted.
     */
    public static boolean transferActive;

    private FeatureFlags() {
    }

    private static boolean flag(String name) {
        return new FeatureFlagProvider().isFeatureEnabled(name);
    }

    public static String getAppBrand() {
        return FeatureFlags2.getAppBrand();
    }

    public static String getSolvazaUrl() {
        return FeatureFlags2.getSolvazaUrl();
    }

    /**
     * Whether the pilot and production API hosts are mapped to the environments' own web hosts.
     */
    public static boolean isHostMappingEnabled() {
        return flag("isHostMappingEnabled");
    }

    /**
     * Whether the flow was started from the exchange rates check (see SyviroUtils).
     */
    public static boolean isFromCheckExchangeRates() {
        return SyviroUtils.isFromCheckExchangeRates();
    }

    public static boolean isCurrencyPickerEnabled() {
        return flag("isCurrencyPickerEnabled");
    }

    public static boolean isDirectFxSubmitEnabled() {
        return flag("isDirectFxSubmitEnabled");
    }

    public static boolean isExchangeRateHidden() {
        return flag("isExchangeRateHidden");
    }

    public static boolean isFirmRateApplicable() {
        return isFirmRateEnabled() && isMultiCurrencyEnabled();
    }

    public static boolean isFirmRateEnabled() {
        return flag("isFirmRateEnabled");
    }

    public static boolean isMcaEnabled() {
        return flag("isMcaEnabled");
    }

    public static boolean isMcaOwnEnabled() {
        return flag("isMcaOwnEnabled");
    }

    public static boolean isMcsaEnabled() {
        return flag("isMcsaEnabled");
    }

    public static boolean isMcsaGroupingEnabled() {
        return flag("isMcsaGroupingEnabled");
    }

    /**
     * Set while an account list was opened to pick an MCSA source account.
     */
    public static boolean isMcsaSourceFlagSet() {
        return flag("isMcsaSourceFlagSet");
    }

    /**
     * Whether an account category is a portfolio (multi-currency savings) account.
     */
    public static boolean isPortfolioCategory(String accountCategory) {
        return "Portfolio".equalsIgnoreCase(accountCategory) || "MCSA".equalsIgnoreCase(accountCategory);
    }

    public static boolean isMultiCurrencyEnabled() {
        return flag("isMultiCurrencyEnabled");
    }

    /**
     * OET (overseas e-transfer) applies when it is on and the transfer carries an OET payload.
     */
    public static boolean isOetApplicable(boolean hasOetPayload) {
        return hasOetPayload && isOetEnabled(true);
    }

    public static boolean isOetEnabled(boolean defaultValue) {
        Object value = MBApplication.getSettings().get("isOetEnabled");
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }

    /**
     * The transfer journey under way (e.g. "FundTransfer-MCSA"), or "" when none is set.
     */
    public static String getJourneyType() {
        Object value = MBApplication.getSettings().get("journeyType");
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean isInvestOfiEnabled() {
        return flag("isInvestOfiEnabled");
    }

    public static boolean isPpuMyInfoEnabled() {
        return flag("isPpuMyInfoEnabled");
    }

    /**
     * The login response of the signed-in session, or null when nobody is signed in.
     */
    public static LoginResponse getLoggedInSession() {
        Object value = MBApplication.getSettings().get("appDataLoginResponse");
        return value instanceof LoginResponse ? (LoginResponse) value : null;
    }

    /**
     * True once the splash screen has loaded the app's settings in this process.
     */
    public static boolean isAppInitialised(Context context) {
        return "true".equalsIgnoreCase(String.valueOf(MBApplication.getSettings().get("isSplashed")));
    }

    public static Intent getLaunchIntent(Context context) {
        return FeatureFlags2.getLaunchIntent(context);
    }

    public static Intent getDashboardIntent(Context context) {
        return FeatureFlags2.buildDashboardIntent(context);
    }

    /** The dashboard's intent, under the name the Apply tab uses. */
    public static Intent buildDashboardIntent(Context context) {
        return getDashboardIntent(context);
    }

    /** Whether the DAAS screens (a deposit's placement from the Apply tab) are on. */
    public static boolean isDaasEnabled() {
        return flag("isDaasEnabled");
    }

    /**
     * Forgets the deep link waiting to be opened: its target bundle and its type.
     */
    public static void clearDeeplinkCache() {
        MBApplication.getSettings().remove("deeplink_class_bundle");
        MBApplication.getSettings().remove("deepLinkType");
    }

    public static List<String> getNoDecimalCurrencies() {
        return NO_DECIMAL_CURRENCIES;
    }

    /**
     * The amount with thousands separators, without decimals for a no-decimal currency and with
     * two otherwise. Text that is not a number is returned as it is.
     */
    public static String formatAmount(String currency, String amount) {
        if (amount == null) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(amount.replace(",", "").trim());
            boolean noDecimals = currency != null && NO_DECIMAL_CURRENCIES.contains(currency.toUpperCase());
            DecimalFormat format = new DecimalFormat(noDecimals ? "#,##0" : "#,##0.00");
            format.setRoundingMode(RoundingMode.HALF_UP);
            return format.format(value);
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
