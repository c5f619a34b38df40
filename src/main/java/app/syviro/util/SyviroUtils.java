package app.syviro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.prelogin.model.FeatureFlagResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.logging.Logger;
import app.support.FeatureFlags2;

/**
 * Brand, formatting, sound and navigation helpers shared by the app's screens.
 */
public final class SyviroUtils {

    private SyviroUtils() {
    }

    public static boolean isSolvaZa() {
        return isSolvazaBrand();
    }

    public static String qtnGetSessionExpMessage2(Context context) {
        return getSessionExpiredMessage(context);
    }

    /**
     * True when the app runs as the solvaZa brand.
     */
    public static boolean isSolvazaBrand() {
        return "SOLVAZA".equalsIgnoreCase(FeatureFlags2.getAppBrand());
    }

    /**
     * Whether the bank's pages are fetched through its content delivery network (feature flag
     * "isCdnOptimizeEnabled").
     */
    public static boolean isCdnOptimizeEnabled() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isCdnOptimizeEnabled")));
    }

    /**
     * The brand the app runs as (its configured brand name, e.g. "POSB" or "SOLVAZA").
     */
    public static String getBrandName() {
        return FeatureFlags2.getAppBrand();
    }

    /**
     * True when the app currently runs as the POSB brand.
     */
    public static boolean isPosbCurrent() {
        return "POSB".equalsIgnoreCase(FeatureFlags2.getAppBrand());
    }

    /**
     * Title of the pre-login wealth tile: "Wealth" for solvaZa, otherwise "Invest".
     */
    public static String getWealthLabel(Activity activity) {
        return activity.getString(isSolvazaBrand() ? R.string.wealth_solvaza : R.string.invest);
    }

    /**
     * Icon of the pre-login wealth tile.
     */
    public static int getWealthIcon(Activity activity) {
        return R.drawable.ic_prelogin_wealth;
    }

    /**
     * Icon of the pre-login log-in tile.
     */
    public static int getLoginIcon() {
        return R.drawable.ic_prelogin_login;
    }

    /**
     * The brand theme key of the app: "DBS_GOLD" for solvaZa, "POSB_BLUE" for POSB, otherwise
     * "DBS_RED".
     */
    public static String getBrandKey() {
        if (isSolvazaBrand()) {
            return "DBS_GOLD";
        }
        if ("POSB".equalsIgnoreCase(FeatureFlags2.getAppBrand())) {
            return "POSB_BLUE";
        }
        return "DBS_RED";
    }

    /**
     * Colour resource of accent text (links and dialog buttons) for the current brand.
     */
    public static int getAccentTextColor() {
        if (isSolvazaBrand()) {
            return R.color.solvaza_gold_color;
        }
        if ("POSB".equalsIgnoreCase(FeatureFlags2.getAppBrand())) {
            return R.color.posb_blue_color;
        }
        return R.color.dbs_red_color;
    }

    /**
     * Stores the brand theme key the customer's preferences hold (see AppPreferences.getDbsRed)
     * in the app settings under "brandTheme". Run again after login has written a new brand.
     */
    public static void applyBrandTheme() {
        MBApplication.getSettings().put("brandTheme", AppPreferences.getDbsRed());
    }

    /**
     * Records the brand's addresses in the app settings: the deep link URL scheme under
     * "appUrlScheme" and the solvaZa site under "solvazaUrl".
     */
    public static void registerApiMappings() {
        MBApplication.getSettings().put("appUrlScheme", FeatureFlags2.getAppUrlScheme());
        MBApplication.getSettings().put("solvazaUrl", FeatureFlags2.getSolvazaUrl());
    }

    /**
     * Records in the app settings, under "virtualBankingOnboardingCompleted", whether the virtual
     * banking onboarding has completed.
     */
    public static void completeVirtualBankingOnboarding(boolean completed) {
        MBApplication.getSettings().put("virtualBankingOnboardingCompleted", completed);
    }

    /**
     * Upper-cases (toUpper true) or lower-cases the first letter only. Null and empty text are
     * returned as given.
     */
    public static String changeFirstLetterCase(String text, boolean toUpper) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        String first = text.substring(0, 1);
        return (toUpper ? first.toUpperCase(Locale.getDefault()) : first.toLowerCase(Locale.getDefault()))
                + text.substring(1);
    }

    /**
     * Opens the url in the browser. A missing browser is logged, not thrown.
     */
    public static void openUrl(Context activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The ENGLISH locale keeps month and day names independent of the device language.
     */
    public static SimpleDateFormat createDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * A format in the device's locale.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Null becomes "", other text is trimmed.
     */
    public static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    public static String getSessionExpiredMessage(Context context) {
        return context.getString(R.string.session_expired_alert_msg_syviro);
    }

    /**
     * True when the ringer is silent or on vibrate.
     */
    public static boolean isSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Feedback sounds follow the ringer: none while it is silent or on vibrate.
     */
    public static boolean shouldSuppressSound(Context context) {
        return context == null || isSilentMode(context);
    }

    /**
     * Plays a raw sound once and releases the player when it ends.
     */
    public static void playSound(Context context, int rawResId) {
        if (context == null) {
            return;
        }
        try {
            MediaPlayer player = MediaPlayer.create(context, rawResId);
            if (player == null) {
                return;
            }
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * True once the splash answer has been applied ("splashapistatus") and the feature flags it
     * brings are in the app settings ("FeatureFlagResponse").
     */
    public static boolean isSplashAndConfigReady() {
        return Boolean.TRUE.equals(MBApplication.getSettings().get("splashapistatus"))
                && MBApplication.getSettings().get(com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_RESPONSE_KEY) != null;
    }

    /**
     * The "isPPUV4FlagEnabled" feature flag from the app settings.
     */
    public static boolean isPpuV4Enabled() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isPPUV4FlagEnabled")));
    }

    /**
     * True while the flow was started from the check-exchange-rates screen
     * ("isFromCheckExchangeRates" in the app settings).
     */
    public static boolean isFromCheckExchangeRates() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isFromCheckExchangeRates")));
    }

    /**
     * True for the app's default brand, that is neither solvaZa nor POSB.
     */
    public static boolean isDefaultBrand() {
        return "DBS_RED".equals(getBrandKey());
    }

    /**
     * The app setting "stringFlag", stored as the text "true" or "false".
     */
    public static boolean isStringFlagTrue() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("stringFlag")));
    }

    /**
     * The "enableSRFOptionalPrompt" feature flag: whether the optional prompt to update contact
     * details is offered.
     */
    public static boolean isSrfOptionalPromptEnabled() {
        FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_RESPONSE_KEY);
        return featureResponse != null && "true".equalsIgnoreCase(featureResponse.getEnableSRFOptionalPrompt());
    }

    /**
     * The bundle a deep link left for the screen it opens ("deeplink_class_bundle" in the app
     * settings), or null.
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The transfer date (yyyy-MM-dd, as the server sends it) written with the pattern; the date as
     * given when it is not in that form or the pattern can't be applied.
     */
    public static String formatTransferDate(String date, String pattern) {
        if (date == null || pattern == null) {
            return nullToEmpty(date);
        }
        try {
            java.util.Date parsed = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(pattern, java.util.Locale.ENGLISH).format(parsed);
        } catch (java.text.ParseException | IllegalArgumentException e) {
            return date;
        }
    }

    /**
     * The date written with the pattern (English names).
     */
    public static String formatDate(String pattern, java.util.Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static android.os.Bundle getDeepLinkBundle() {
        return (android.os.Bundle) MBApplication.getSettings().get("deeplink_class_bundle");
    }

    /**
     * True while a deep link asked for an FX rate alert to be set ("isSetAlertRequested" in the
     * app settings).
     */
    public static boolean isSetAlertRequested() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isSetAlertRequested")));
    }

    /**
     * Lets the field take focus (or not) without showing the soft keyboard.
     */
    public static void setEditTextFocusNoKeyboard(android.widget.EditText editText, boolean focusable) {
        editText.setShowSoftInputOnFocus(false);
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    /**
     * Makes the field focusable and shows the keyboard for it, or takes its focus away and hides
     * the keyboard.
     */
    public static void setEditTextFocusable(Context context, android.widget.EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
        android.view.inputmethod.InputMethodManager imm = context == null ? null
                : (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focusable) {
            editText.setShowSoftInputOnFocus(true);
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        } else {
            editText.clearFocus();
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Whether eDocuments are offered ("isEDocsEnabled" in the app settings).
     */
    public static boolean isEDocsEnabled() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isEDocsEnabled")));
    }

    /**
     * Asks for location access: a titled dialog whose positive button (the settings) calls onOk
     * and whose negative button calls onCancel.
     */
    public static void showLocationPermissionDialog(Activity activity, String title, String message, String positive,
                                                    String negative, com.lorsatix.sg.syviro.ui.base.AppBaseActivity.OkCancelListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> listener.onOk())
                .setNegativeButton(negative, (dialog, which) -> listener.onCancel())
                .show();
    }

    /**
     * Leaves the current page: pops the top fragment when the back stack holds one, else closes
     * the activity. Does nothing without an activity.
     */
    public static void goBack(androidx.fragment.app.FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Whether the value is a web link (holds "http", in any case) rather than a deep-link key.
     */
    public static boolean containsHttp(String value) {
        return value != null && value.toLowerCase(Locale.ROOT).contains("http");
    }

    /**
     * Opens the URL in Chrome as a new task, or in any browser when Chrome is missing.
     */
    public static void openInChromeNewTask(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            intent.setPackage(null);
            try {
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException noBrowser) {
                Logger.error(noBrowser);
            }
        }
    }

    /**
     * The path part of a deep link, to put after the app's URL scheme: for a full link its path
     * and query ("mainapp://com.example.mainapp/pn_bp" gives "/pn_bp"), for a bare key the key
     * after a slash ("pn_bp" gives "/pn_bp"). Empty for an empty value.
     */
    public static String getDeepLinkPath(String deepLink) {
        if (deepLink == null || deepLink.trim().isEmpty()) {
            return "";
        }
        String link = deepLink.trim();
        int schemeEnd = link.indexOf("://");
        if (schemeEnd >= 0) {
            int pathStart = link.indexOf('/', schemeEnd + 3);
            return pathStart >= 0 ? link.substring(pathStart) : "/";
        }
        return link.startsWith("/") ? link : "/" + link;
    }

    /**
     * The text colour of the brand's bordered (secondary) button.
     */
    public static int getButtonTextColor() {
        return com.lorsatix.javaui.test.ActivityHelper.getBrand() == com.lorsatix.javaui.test.ActivityHelper.Brand.POSB
                ? R.color.posb_blue_color : R.color.dbs_red_color;
    }

    /**
     * The kind of the check of the customer's mobile and email after login, as the feature flags
     * bring it (Constants.MOBILE_EMAIL_CHECK_MANDATORY or _OPTIONAL); "" when none.
     */
    public static String getStringFlagValue() {
        FeatureFlagResponse featureResponse = (FeatureFlagResponse) MBApplication.getSettings().get(com.lorsatix.sg.syviro.utils.Constants.FEATURE_FLAG_RESPONSE_KEY);
        return featureResponse == null || featureResponse.getMobileAndEmailCheckType() == null
                ? "" : featureResponse.getMobileAndEmailCheckType();
    }

    /**
     * Whether the prompt to update contact details is the optional one.
     */
    public static boolean isOptionalPrompt() {
        return isSrfOptionalPromptEnabled();
    }

    /**
     * The app setting "updateContactLaterCta": "mandatory" hides Later on the optional prompt; ""
     * when not set.
     */
    public static String getLaterCtaFlag() {
        Object laterCta = MBApplication.getSettings().get("updateContactLaterCta");
        return laterCta == null ? "" : laterCta.toString();
    }

    /**
     * Whether particulars are updated on the single-page update.
     */
    public static boolean isSinglePagePpuLive() {
        return FeatureFlags2.isSinglePagePpuEnabled();
    }

    /**
     * After login, the customer must update contact details first: the string flag is on and the
     * check is mandatory.
     */
    public static boolean shouldPromptProfileCompletion() {
        return isStringFlagTrue() && com.lorsatix.sg.syviro.utils.Constants.MOBILE_EMAIL_CHECK_MANDATORY.equalsIgnoreCase(getStringFlagValue());
    }

    /**
     * After login, the customer is offered to update contact details: the optional prompt is on
     * and the check is optional.
     */
    public static boolean shouldShowOptionalPrompt() {
        return isSrfOptionalPromptEnabled() && com.lorsatix.sg.syviro.utils.Constants.MOBILE_EMAIL_CHECK_OPTIONAL.equalsIgnoreCase(getStringFlagValue());
    }

    /**
     * The brand's button background: the filled primary one, or the bordered secondary one.
     */
    public static int getButtonBackground(boolean primary) {
        com.lorsatix.javaui.test.ActivityHelper.Brand brand = com.lorsatix.javaui.test.ActivityHelper.getBrand();
        if (primary) {
            if (brand == com.lorsatix.javaui.test.ActivityHelper.Brand.BLACK) {
                return R.drawable.button_primary_solvaza;
            }
            return brand == com.lorsatix.javaui.test.ActivityHelper.Brand.POSB ? R.drawable.button_primary_posb : R.drawable.button_primary_dbs;
        }
        return brand == com.lorsatix.javaui.test.ActivityHelper.Brand.POSB ? R.drawable.button_border_posb : R.drawable.button_border_dbs;
    }

    /**
     * A date-time from the bank's services ("2024-03-05T10:15:00", "2024-03-05 10:15:00" or
     * "2024-03-05") as "05 Mar 2024"; other text comes back unchanged, null as "".
     */
    public static String formatDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.ENGLISH);
            parser.setLenient(false);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            java.util.Date date = parser.parse(dateTime, position);
            if (date != null) {
                return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
            }
        }
        return dateTime;
    }

    /**
     * The id the app knows this device by; the activity is not needed to find it.
     */
    public static String getDeviceId(android.app.Activity activity) {
        return com.lorsatix.sg.syviro.MBApplication.getInstance().getConfig().getDeviceId();
    }

    /**
     * Keeps the system keyboard from opening when the field takes focus (a custom keyboard edits
     * it instead).
     */
    public static void disableSoftInputOnFocus(android.widget.EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * A custom tab intent that opens the page, as a new task when the context is no activity.
     */
    public static android.content.Intent createCustomTabIntent(Context context, String url) {
        android.content.Intent intent = new androidx.browser.customtabs.CustomTabsIntent.Builder().build().intent;
        intent.setData(android.net.Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the partner's page, whose URL already names the signed-in customer, in the browser.
     */
    public static void openDeepLinkWithIdentity(String url, android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /**
     * Whether the text has the form of an email address (name@domain.tld).
     */
    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Whether the device has a network connection now.
     */
    public static boolean isNetworkConnected(Context context) {
        return util.CommonUtils.isNetworkConnected(context);
    }

    /**
     * The URL with https: a scheme-relative "//host/path" gets "https:", "http://" becomes
     * "https://", and a URL without a scheme gets "https://".
     */
    public static String ensureHttps(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        if (url.startsWith("http://")) {
            return "https://" + url.substring("http://".length());
        }
        if (!url.startsWith("https://")) {
            return "https://" + url;
        }
        return url;
    }

    /**
     * Whether PayNow results are remembered for the screens that follow ("isPayNowFlagEnabled").
     */
    public static boolean isPayNowFlagEnabled() {
        return MBApplication.getSettings() != null
                && Boolean.parseBoolean(String.valueOf(MBApplication.getSettings().get("isPayNowFlagEnabled")));
    }

    /**
     * Whether the app was opened through a deep link.
     */
    public static boolean isDeepLinkBooleanTrue() {
        return FeatureFlags2.isDeepLinkAvailable();
    }

    /**
     * The app's server base URL.
     */
    public static String getBaseUrl() {
        return app.webbridge.ApiUrls.getBaseUrl();
    }
}
