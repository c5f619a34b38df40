/*
 * Static helpers for the app's screens: opening the dashboard or a link, turning text that holds
 * HTML into spans for display, and formatting or classifying amount strings such as "1,234.5%".
 * Most amount helpers clean the text the same way first. They remove commas and percent signs,
 * then test the rest against "^-?[0-9]\d*(\.\d+)?$" before building a BigDecimal, so only a
 * leading minus, digits and an optional decimal part count as a number. State shared with other
 * code is the app-wide settings map reached through MBApplication and the customer segment from
 * AppPreferences. openUrl falls back to openInBrowser, and several text helpers go through isHtml,
 * so changing htmlPatterns changes how all of them treat text.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorsatix.android.solvaza.components.notes.NoteItem;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;
import com.lorsatix.sg.solvaza.framework.AnimRes;
import com.lorsatix.sg.solvaza.framework.ColorRes;
import com.lorsatix.sg.solvaza.framework.DrawableRes;
import com.lorsatix.sg.solvaza.framework.FontStyle;
import com.lorsatix.ui.components.DBSTextView;

import app.syviro.util.AppPreferences;
import app.common.DeviceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import logging.Logger;
import strings.StringUtils;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Helper class with common methods
 */
public class CommonUtils {

    /**
     * A single SecureRandom shared by every caller; the field is public and not final, so any code
     * may replace it.
     */
    public static Random random = new SecureRandom();

    /**
     * isHtml tries these in order: a tag whose quoted attribute values may contain '>', a numeric
     * character reference such as "&#39;", and a lower-case named entity such as "&amp;". One
     * match anywhere is enough.
     */
    public static final ArrayList<String> htmlPatterns = new ArrayList<>(Arrays.asList(
            "<(\"[^\"]*\"|'[^']*'|[^'\">])*>",
            "&#[0-9]+;",
            "&[a-z]+;"
    ));

    /**
     * Following method load the required dashboard, can load native tabs or react native tabs
     *
     * @param context     Activity context instance.
     * @param defaultItem tab to be selected on the dashboard
     */
    public static void openDashboard(Activity context, int defaultItem) {
        // The React-based dashboard is picked only when the settings entry "isDashboardUplift" is
        // the string "true" in any case; a missing entry parses as false and keeps the native
        // dashboard.
        Class<?> dashboardActivity = DashboardActivity.class;
        boolean dashboardUplift = Boolean.parseBoolean((String) MBApplication.getSettings().get("isDashboardUplift"));
        if (dashboardUplift) {
            dashboardActivity = DashboardReactActivity.class;
        }

        Intent intent = new Intent(context, dashboardActivity);
        // If the dashboard is already in the task, the activities above it are closed rather than
        // a second dashboard being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passing the default menu tab from required activity
        intent.putExtra("tab", defaultItem);
        // Sending the calling activity's name to the dashboard
        intent.putExtra("nicknameactivity", context.getLocalClassName());
        context.startActivity(intent);
        // The caller is finished once the dashboard is started, so it is not left behind the
        // dashboard.
        context.finish();
    }

    /**
     * Reads the asset file.
     *
     * @param context
     * @param path    asset file path.
     * @return file content, or null on error
     */
    public static String loadJsonFromAsset(Context context, String path) {
        // Reads the asset with one read into a buffer sized by available(), decodes the bytes as
        // UTF-8, and returns null when opening or reading throws IOException.
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open(path);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            int byteRead = inputStream.read(buffer);
            Logger.debug("loadJSONFromAsset byteRead : %s", byteRead);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Does nothing for a null context or an empty url. The context must be an Activity, since it
     * is cast to one. On non-legacy devices with Chrome installed and enabled, the url opens in a
     * Custom Tab tinted with the gold primary color; otherwise it goes to openInBrowser. Both
     * paths start with request code 400, so onActivityResult sees the same code either way.
     */
    public static void openUrl(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Activity activity = (Activity) context;
            Uri uri = Uri.parse(url);
            if (!DeviceUtils.isLegacyDevice() && isChromeInstalled(context)) {
                Logger.debug("Lolipop");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, ColorRes.colorPrimaryGold));
                builder.setSecondaryToolbarColor(ContextCompat.getColor(context, ColorRes.colorPrimaryGold));
                builder.enableUrlBarHiding();

                CustomTabsIntent customTabs = builder.build();
                // Pinning the package opens the tab in Chrome itself, which isChromeInstalled has
                // just confirmed is present and enabled.
                customTabs.intent.setPackage("com.android.chrome");
                customTabs.intent.setData(uri);
                activity.startActivityForResult(customTabs.intent, 400);
            } else {
                Logger.debug("Kitkat");
                openInBrowser(activity, url);
            }
        }
    }

    /**
     * Starts a plain ACTION_VIEW only when some activity can take it, so on a device with no
     * browser nothing happens instead of a start failing; the slide animation runs only after a
     * start.
     */
    public static void openInBrowser(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (canHandleIntent(activity, intent)) {
            activity.startActivityForResult(intent, 400);
            activity.overridePendingTransition(AnimRes.slideup, AnimRes.slidedown);
        }
    }

    /**
     * This method will filter out empty notes and links and return only non-hrefs text,
     * unless the customer segment is TREASURES or TR
     */
    public static List<NoteItem> filterNotesWithLinks(List<NoteItem> notes) {
        // For the TREASURES and TR segments, in any case, the given list itself is returned, not
        // copied and not filtered. Otherwise a new list keeps, in order, each note whose value is
        // non-empty and holds no link per containsLink.
        List<NoteItem> filteredNotes = new ArrayList<>();
        if ("TREASURES".equalsIgnoreCase(AppPreferences.getCustSegment()) || "TR".equalsIgnoreCase(AppPreferences.getCustSegment())) {
            return notes;
        }
        for (NoteItem noteItem : notes) {
            if (!TextUtils.isEmpty(noteItem.getValue()) && !CommonUtils.containsLink(noteItem.getValue())) {
                filteredNotes.add(noteItem);
            }
        }
        return filteredNotes;
    }

    /**
     * This method used to set the refresh flags for the dashboard
     */
    public static void setDashboardRefreshFlags() {
        // The home flag is stored as the String "true" while the two transaction flags are Boolean
        // true, so readers must compare against the matching type.
        MBApplication.getSettings().put("shouldRefreshDashboardHome", "true");
        MBApplication.getSettings().put("TRANSACTION_SUMMARY_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
        MBApplication.getSettings().put("TRANSACTION_HISTORY_REFRESH_REQUIRED_REQ_TIMESTAMP", true);
    }

    /**
     * Text that matches none of htmlPatterns is shown as is. Otherwise it is parsed, in compact
     * mode on Android N and later and with the single-argument call below that.
     */
    public static void setHtmlText(TextView textView, String text) {
        Spanned html = new SpannableString(text);
        if (isHtml(text)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
            } else {
                html = Html.fromHtml(text);
            }
        }
        textView.setText(html);
    }

    /**
     * The text as it is shown: parsed as HTML when it holds HTML (see setHtmlText), as it is
     * otherwise.
     */
    public static CharSequence formatText(String text) {
        // Null gives an empty string here.
        if (text == null) {
            return "";
        }
        if (!isHtml(text)) {
            return text;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(text);
    }

    /**
     * Shows formatted text (see formatText) with its links tappable.
     */
    public static void setFormattedText(TextView textView, CharSequence text) {
        textView.setText(text);
        // LinkMovementMethod makes the URLSpans from formatText respond to taps; without it links
        // are drawn but do nothing when tapped.
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    public static void simulateTapDelayed(final EditText editText) {
        // The Handler is bound to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; the tap fires about 100 ms later.
        new Handler().postDelayed(() -> simulateTap(editText), 100);
    }

    /**
     * Returns quietly when no InputMethodManager is available. Opening asks with SHOW_IMPLICIT.
     * Closing uses the field's window token, so the field must be attached to a window for the
     * hide to apply.
     */
    public static void toggleSoftInput(Context context, AppCompatEditText editText, boolean open) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (open) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void setTriangleIcon(Context context, String originalValue, ImageView imageView) {
        // When getTriangleIconRes returns 0, no icon is shown.
        int iconRes = getTriangleIconRes(originalValue);
        // The icon is set as the view's background, not as its image source.
        imageView.setBackground(iconRes == 0 ? null : context.getResources().getDrawable(iconRes));
    }

    public static void setValueTextColor(Context context, String originalValue, DBSTextView textView) {
        // getValueColor gives a color resource id, which is resolved here to a color value; for
        // example "-2.5%" resolves the red resource.
        textView.setTextColor(context.getResources().getColor(getValueColor(originalValue)));
    }

    /**
     * Parses the text as HTML whatever it holds and reports whether any URLSpan results. Those
     * spans come from anchor tags, so an address written as plain text is not counted.
     */
    public static boolean containsLink(String text) {
        Spanned html = Html.fromHtml(text);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(html);
        URLSpan[] urls = strBuilder.getSpans(0, html.length(), URLSpan.class);
        return urls.length > 0;
    }

    public static int dpToPx(float dp, Context context) {
        // Scales by densityDpi against the 160 dpi baseline and rounds to the nearest pixel: 16 dp
        // at 480 dpi gives 16 × 3 = 48 px.
        float px = dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * This method performs for conversion of a number eg 5000 to 5,000
     *
     * @param amount is the number to be converted
     * @return this return 5,000
     */
    public static String formatWithCommas(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        // Existing commas are removed before parsing, so "1,2345" becomes 12345 and formats as
        // "12,345". The value must be a whole number within long range; "12.5" or "abc" throws
        // NumberFormatException.
        long value = Long.parseLong(amount.replace(",", ""));
        // English symbols keep the grouping separator a comma whatever the default locale is.
        DecimalFormat myFormatter = new DecimalFormat("###,###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String output = myFormatter.format(value);
        Logger.debug("Output : " + output);
        return output;
    }

    /**
     * This method add + or - with amount to difference can be pinpointed.
     *
     * @param value is amount on which operation is to be performed.
     * @return this is formatted value.
     */
    public static String formatSignedPercent(String value) {
        // Empty or null input gives "-". Commas and percent signs are dropped only for the test;
        // the returned text keeps the caller's formatting, with a sign and a trailing "%" added
        // when the cleaned value is a number. Trace "1,234.5": cleaned to "1234.5", which is
        // positive, so it becomes "+1,234.5" and then "+1,234.5%". "0" gets no sign and becomes
        // "0%". "+5" cleans to "+5", which the pattern rejects, so it comes back unchanged.
        if (TextUtils.isEmpty(value)) {
            return "-";
        }
        String numericValue = value;
        if (value.contains(",")) {
            numericValue = value.replaceAll(",", "");
        }
        if (numericValue.contains("%")) {
            numericValue = numericValue.replaceAll("%", "");
        }
        if (numericValue.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {
            BigDecimal originalV = new BigDecimal(numericValue);
            if (originalV.compareTo(BigDecimal.ZERO) < 0 && !value.startsWith("-")) {
                value = "-" + value;
            } else if (originalV.compareTo(BigDecimal.ZERO) > 0 && !value.startsWith("+")) {
                value = "+" + value;
            }
        }
        if (numericValue.matches("^-?[0-9]\\d*(\\.\\d+)?$") && !value.endsWith("%")) {
            value = value + "%";
        }
        return value;
    }

    /**
     * Removes a leading sign; replace drops every occurrence of that character, not only the
     * first. A lone "-" or "+" is returned as is, because the length check needs more than one
     * character. For example "-1,200" gives "1,200" and "+3.5%" gives "3.5%".
     */
    public static String stripSign(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String temp = value;
        if (temp.startsWith("-") && temp.length() > 1) {
            temp = temp.replace("-", "");
        }
        if (temp.startsWith("+") && temp.length() > 1) {
            temp = temp.replace("+", "");
        }
        return temp;
    }

    /**
     * The argument is an error body expected to be a JSON object. Empty input, text that is not a
     * JSON object, or an object without "caseId" all return an empty string; a JSON parse failure
     * is logged, not thrown.
     */
    public static String getCaseId(String errorMsg) {
        String caseId = "";
        try {
            if (!TextUtils.isEmpty(errorMsg)) {
                JSONObject jsonObject = new JSONObject(errorMsg);
                if (jsonObject.has("caseId")) {
                    caseId = jsonObject.optString("caseId");
                }
            }
        } catch (JSONException exception) {
            Logger.error(exception);
        }
        return caseId;
    }

    /**
     * After commas and percent signs are removed, empty or non-numeric text gives grey, a negative
     * value red, a positive value green, and zero also red. For example "+1.2%" fails the pattern
     * because of its plus sign and stays grey, while "1.2%" is green.
     */
    public static int getValueColor(String originalValue) {
        int colorId = ColorRes.grey_1;
        if (TextUtils.isEmpty(originalValue)) {
            return colorId;
        }
        String value = originalValue;
        if (value.contains(",")) {
            value = value.replaceAll(",", "");
        }
        if (value.contains("%")) {
            value = value.replaceAll("%", "");
        }
        if (!value.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {
            return colorId;
        }
        BigDecimal originalV = new BigDecimal(value);
        if (originalV.compareTo(BigDecimal.ZERO) < 0) {
            return ColorRes.dbs_red_color;
        } else if (originalV.compareTo(BigDecimal.ZERO) > 0) {
            return ColorRes.colorGreen1;
        } else {
            return ColorRes.dbs_red_color;
        }
    }

    /**
     * The code is upper-cased before matching and must not be null. A code not listed keeps the
     * initial value, which is the same string as the SGD case.
     */
    public static String getCurrencyFlag(String currencyDesc) {
        String currencyCode = currencyDesc.toUpperCase();
        String countryFlag = "\uD83C\uDDF8\uD83C\uDDEC";//default SGP
        switch (currencyCode) {
            case "CNY":
            case "CNH":
                countryFlag = "\uD83C\uDDE8\uD83C\uDDF3";
                break;
            case "IDR":
                countryFlag = "\uD83C\uDDEE\uD83C\uDDE9";
                break;
            case "MYR":
                countryFlag = "\uD83C\uDDF2\uD83C\uDDFE";
                break;
            case "HKD":
                countryFlag = "\uD83C\uDDED\uD83C\uDDF0";
                break;
            case "INR":
                countryFlag = "\uD83C\uDDEE\uD83C\uDDF3";
                break;
            case "JPY":
                countryFlag = "\uD83C\uDDEF\uD83C\uDDF5";
                break;
            case "KRW":
                countryFlag = "\uD83C\uDDF0\uD83C\uDDF7";
                break;
            case "PHP":
                countryFlag = "\uD83C\uDDF5\uD83C\uDDED";
                break;
            case "AED":
                countryFlag = "\uD83C\uDDE6\uD83C\uDDEA";
                break;
            case "DKK":
                countryFlag = "\uD83C\uDDE9\uD83C\uDDF0";
                break;
            case "PLN":
                countryFlag = "\uD83C\uDDF5\uD83C\uDDF1";
                break;
            case "HUF":
                countryFlag = "\uD83C\uDDED\uD83C\uDDFA";
                break;
            case "KWD":
                countryFlag = "\uD83C\uDDF0\uD83C\uDDFC";
                break;
            case "NZD":
                countryFlag = "\uD83C\uDDF3\uD83C\uDDFF";
                break;
            case "QAR":
                countryFlag = "\uD83C\uDDF6\uD83C\uDDE6";
                break;
            case "THB":
                countryFlag = "\uD83C\uDDF9\uD83C\uDDED";
                break;
            case "TWD":
                countryFlag = "\uD83C\uDDF9\uD83C\uDDFC";
                break;
            case "GBP":
                countryFlag = "\uD83C\uDDEC\uD83C\uDDE7";
                break;
            case "SAR":
                countryFlag = "\uD83C\uDDF8\uD83C\uDDE6";
                break;
            case "BND":
                countryFlag = "\uD83C\uDDE7\uD83C\uDDF3";
                break;
            case "LKR":
                countryFlag = "\uD83C\uDDF1\uD83C\uDDF0";
                break;
            case "VND":
                countryFlag = "\uD83C\uDDFB\uD83C\uDDF3";
                break;
            case "USD":
                countryFlag = "\uD83C\uDDFA\uD83C\uDDF8";
                break;
            case "AUD":
                countryFlag = "\uD83C\uDDE6\uD83C\uDDFA";
                break;
            case "EUR":
                countryFlag = "\uD83C\uDDEA\uD83C\uDDFA";
                break;
            case "CAD":
                countryFlag = "\uD83C\uDDE8\uD83C\uDDE6";
                break;
            case "CHF":
                countryFlag = "\uD83C\uDDE8\uD83C\uDDED";
                break;
            case "SGD":
                countryFlag = "\uD83C\uDDF8\uD83C\uDDEC";
                break;
            case "SEK":
                countryFlag = "\uD83C\uDDF8\uD83C\uDDEA";
                break;
            case "NOK":
                countryFlag = "\uD83C\uDDF3\uD83C\uDDF4";
                break;
            case "ZAR":
                countryFlag = "\uD83C\uDDFF\uD83C\uDDE6";
                break;
            case "MMK":
                countryFlag = "\uD83C\uDDF2\uD83C\uDDF2";
                break;
            case "BHD":
                countryFlag = "\uD83C\uDDE7\uD83C\uDDED";
                break;
            case "MUR":
                countryFlag = "\uD83C\uDDF2\uD83C\uDDFA";
                break;
        }
        return countryFlag;
    }

    /**
     * This method return the cust sysgen ID from the login response
     *
     * @return sysgen ID
     */
    public static String getCustomerSysgenId() {
        // Expects a LoginResponse under "appDataLoginResponse". If none is stored the following
        // calls throw NullPointerException, and another stored type throws ClassCastException;
        // null is never returned.
        final LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
        return loginResponse.getCustomerInfo().getCustSysgenId();
    }

    /**
     * Empty or null input gives 0. Commas and percent signs are removed, so "1,250.75%" parses to
     * 1250.75. Any other non-numeric text throws NumberFormatException, unlike parseDoubleSafe.
     */
    public static Double parseNumber(String orignalStr) {
        Double returnValue = 0D;
        if (!TextUtils.isEmpty(orignalStr)) {
            String numberText = orignalStr;
            if (numberText.contains(",")) {
                numberText = numberText.replaceAll(",", "");
            }
            if (numberText.contains("%")) {
                numberText = numberText.replaceAll("%", "");
            }
            returnValue = Double.parseDouble(numberText);
        }

        return returnValue;

    }

    public static String formatDecimal(String value, String format, int precision) {
        // A lone "." typed first becomes "0." so the point is kept. value must not be null.
        if (value.length() == 1 && value.charAt(0) == '.') {
            return "0.";
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        DecimalFormat formatter = new DecimalFormat(format, symbols);

        // Empty text is returned as is. With a point or a positive precision, only the integer
        // part goes through the pattern, and the decimal part is appended as typed, padded with
        // zeros up to precision but never cut. With format "#,##0" and precision 2, "1234.5" gives
        // "1,234" + "." + "50", and "7" gives "7.00". With precision 0, "12." splits to just "12",
        // so the typed point is kept as "12.".
        if (value.length() > 0) {
            if (value.contains(".") || precision > 0) {
                //if it contains a . seperate it
                String[] parts = value.split("\\.");
                String intPart = parts[0];
                String decimalPart = parts.length > 1 ? parts[1] : "";

                //pad it to the required precision.
                if (precision > 0) {
                    final StringBuilder sb = new StringBuilder(decimalPart);
                    int decimal = precision - decimalPart.length();
                    for (int i = 0; i < decimal; i++) {
                        sb.append("0");
                    }
                    decimalPart = sb.toString();
                }

                // parseDoubleSafe turns an empty integer part into 0, so ".5" becomes "0.5" with
                // that format.
                value = formatter.format(parseDoubleSafe(intPart)) + "." + decimalPart;
            } else {
                value = formatter.format(parseDoubleSafe(value));
            }
        }
        return value;
    }

    public static String stripHtml(String text) {
        // Only text matching htmlPatterns is parsed, so "&amp;" becomes "&" and tags vanish; null
        // is returned as null.
        if (isHtml(text)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                text = Html.fromHtml(text).toString();
            }

        }
        return text;
    }

    /**
     * Picks the 16 sp style by the sign of the cleaned value: grey for empty or non-numeric text,
     * red below zero, green above, and black at exactly zero, so "0.00%" is black.
     */
    public static int getTextStyle16(String originalValue) {
        int styleId;
        if (TextUtils.isEmpty(originalValue)) {
            styleId = FontStyle.Medium_Grey_16sp;
            return styleId;
        }
        String value = originalValue;
        if (value.contains(",")) {
            value = value.replaceAll(",", "");
        }
        if (value.contains("%")) {
            value = value.replaceAll("%", "");
        }
        if (!value.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {
            styleId = FontStyle.Medium_Grey_16sp;
            return styleId;
        }
        BigDecimal originalV = new BigDecimal(value);
        if (originalV.compareTo(BigDecimal.ZERO) < 0) {
            styleId = FontStyle.Medium_Red_16sp;
        } else if (originalV.compareTo(BigDecimal.ZERO) > 0) {
            styleId = FontStyle.Medium_Green_16sp;
        } else {
            styleId = FontStyle.Medium_Black_16sp;
        }
        return styleId;
    }

    /**
     * Works like getTextStyle16 at 18 sp, except that non-numeric text and zero both use the light
     * grey style, while empty text uses grey.
     */
    public static int getTextStyle18(String originalValue) {
        int styleId;
        if (TextUtils.isEmpty(originalValue)) {
            styleId = FontStyle.Medium_Grey_18sp;
            return styleId;
        }
        String value = originalValue;
        if (value.contains(",")) {
            value = value.replaceAll(",", "");
        }
        if (value.contains("%")) {
            value = value.replaceAll("%", "");
        }
        if (!value.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {
            styleId = FontStyle.Medium_LightGrey_18sp;
            return styleId;
        }
        BigDecimal originalV = new BigDecimal(value);
        if (originalV.compareTo(BigDecimal.ZERO) < 0) {
            styleId = FontStyle.Medium_Red_18sp;
        } else if (originalV.compareTo(BigDecimal.ZERO) > 0) {
            styleId = FontStyle.Medium_Green_18sp;
        } else {
            styleId = FontStyle.Medium_LightGrey_18sp;
        }
        return styleId;
    }

    /**
     * Empty text and zero or negative values give the red triangle, positive values the green one,
     * and text that fails the number pattern after cleanup the white one.
     */
    public static int getTriangleIconRes(String originalValue) {
        if (TextUtils.isEmpty(originalValue)) {
            return DrawableRes.ic_triangle_red;
        }
        // A value that StringUtils.isNumeric accepts returns 0, which is not a drawable id.
        if (StringUtils.isNumeric(originalValue)) {
            return 0;
        }
        String value = originalValue;
        if (value.contains(",")) {
            value = value.replaceAll(",", "");
        }
        if (value.contains("%")) {
            value = value.replaceAll("%", "");
        }
        if (!value.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {
            return DrawableRes.ic_triangle_white;
        }
        BigDecimal originalV = new BigDecimal(value);

        if (originalV.compareTo(BigDecimal.ZERO) < 0) {
            return DrawableRes.ic_triangle_red;
        } else if (originalV.compareTo(BigDecimal.ZERO) > 0) {
            return DrawableRes.ic_triangle_green;
        } else {
            return DrawableRes.ic_triangle_red;
        }
    }

    /**
     * This method is used to convert a string into double.
     *
     * @return double value, 0 if it can't be parsed
     */
    public static Double parseDoubleSafe(String value) {
        // Any exception, including one from a null argument, gives 0.0. Only commas are removed,
        // so "1,234" gives 1234.0 but "5%" gives 0.0.
        Double aDouble = 0.0D;
        try {
            value = value.replace(",", "");
            aDouble = Double.parseDouble(value);
        } catch (Exception ignored) {
        }
        return aDouble;
    }

    /**
     * This method is used to check a string is in html format.
     *
     * @return true if it is in html format else false.
     */
    public static boolean isHtml(String text) {
        // The patterns are compiled on each call and tried in list order; null is never HTML. "Tom
        // &amp; Jerry" matches the third pattern. "1 < 2" matches none because no '>' follows,
        // while "a <b> c" counts as HTML.
        if (text != null) {
            Pattern htmlPattern;
            for (String pattern : htmlPatterns) {
                htmlPattern = Pattern.compile(pattern);
                if (htmlPattern.matcher(text).find()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the Chrome package by name and returns true only when it is installed and its
     * application is enabled, so a disabled Chrome sends openUrl to the plain browser intent.
     */
    public static boolean isChromeInstalled(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.android.chrome", 0);
        } catch (PackageManager.NameNotFoundException notInstalled) {
            Logger.debug("Chrome App not installed");
            info = null;
        }
        return info != null && info.applicationInfo != null && info.applicationInfo.enabled;
    }

    public static boolean canHandleIntent(Activity activity, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which is
        // what an implicit start resolves against.
        List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public static boolean isServerError(String errorCode) {
        // Matches exactly three digits starting with 5: "503" is true, while "5000" and " 500" are
        // false. A null code throws.
        Pattern pattern = Pattern.compile("^5\\d{2}$");
        Matcher matcher = pattern.matcher(errorCode);
        return matcher.matches();
    }

    public static boolean isNotFound(String errorCode) {
        // The code must not be null; only the text "404" with nothing around it matches.
        return errorCode.equalsIgnoreCase("404");
    }

    public static boolean isNumeric(String text) {
        // Accepts an optional leading minus and digits, with a percent sign allowed only after a
        // decimal part: "-12.5%" and "40" pass, while "12%" and "+1" fail.
        return !TextUtils.isEmpty(text) &&
                text.matches("^-?[0-9]\\d*(\\.\\d+\\%?)?$");
    }

    public static void simulateTap(EditText editText) {
        // Sends a down event and then an up event at the view's local origin (0, 0), with no meta
        // state, straight to the field, which handles them as a touch at its top-left corner.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0, 0, 0);
        editText.dispatchTouchEvent(downEvent);
        editText.dispatchTouchEvent(upEvent);
    }
}
