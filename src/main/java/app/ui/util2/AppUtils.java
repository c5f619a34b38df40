/*
 * Static helpers for an Android banking UI, covering styled and clickable text, input validation,
 * URL launching, progress and toast display, and formatting of addresses, dates, amounts and ids.
 * Many checks read session values from the AnalyticsTracker singleton, such as login id, account
 * and onboarding type, risk tier and the country-code-to-name map, so their answers depend on what
 * that tracker holds when called. The URL launchers all go through buildCustomTabIntent and start
 * the activity for a result with request code 400. The progress helpers share the static
 * progressDialog field, so showProgress and dismissProgress are meant to be called in pairs.
 */
package app.ui.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.StringUtils2;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.android.framework.ui.common.LoadingProgressbar;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.virtualbanking.models.currentaddress.CurrentAddressUIModel;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CustomTabReceiver;

import logging.Logger;

import text.TextChecks;

import tracking.AnalyticsTracker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import res.AnimIds;
import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

public class AppUtils {

    /** Variable for Progress Dialog */
    public static DialogFragment progressDialog;

    /**
     * Styles only the first occurrence of linkText, making it clickable, coloured with the colour
     * resource linkColor and underlined. If linkText is absent, the plain text comes back with no
     * spans.
     */
    public static Spannable makeLinkText(
            Context context,
            String text,
            String linkText,
            int linkColor,
            ClickableSpan clickableSpan) {
        SpannableString spannableString = new SpannableString(text);
        // indexOf returns -1 when linkText is missing, which skips all three spans.
        int start = text.indexOf(linkText);
        if (start != -1) {
            int end = start + linkText.length();
            spannableString.setSpan(
                    clickableSpan, start, end, Spanned.SPAN_POINT_MARK & Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, linkColor)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new UnderlineSpan(),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    /**
     * Same styling as makeLinkText, but for two phrases, each wired to its own ClickCallback
     * method. Fewer than two entries in linkTexts gives plain text, and each phrase that is not
     * found is skipped on its own.
     */
    public static Spannable makeTwoLinksText(
            Context context,
            String text,
            String[] linkTexts,
            int linkColor,
            ClickCallback callback) {
        SpannableString spannableString = new SpannableString(text);
        // Only linkTexts[0] and linkTexts[1] are used; any further entries are ignored.
        if (linkTexts.length > 1) {
            int start = text.indexOf(linkTexts[0]);
            if (start != -1) {
                int end = start + linkTexts[0].length();
                ClickableSpan clickableSpan =
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                callback.onFirstLinkClick();
                            }
                        };
                spannableString.setSpan(
                        clickableSpan, start, end, Spanned.SPAN_POINT_MARK & Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, linkColor)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new UnderlineSpan(),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The second search starts over from the beginning of text, so the two phrases are
            // located independently of each other.
            start = text.indexOf(linkTexts[1]);
            if (start != -1) {
                int end = start + linkTexts[1].length();
                ClickableSpan clickableSpan =
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                callback.onSecondLinkClick();
                            }
                        };
                spannableString.setSpan(
                        clickableSpan, start, end, Spanned.SPAN_POINT_MARK & Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, linkColor)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(
                        new UnderlineSpan(),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Receives the clicks from makeTwoLinksText: the first phrase calls onFirstLinkClick, the
     * second onSecondLinkClick.
     */
    public interface ClickCallback {
        void onSecondLinkClick();

        void onFirstLinkClick();
    }

    /**
     * Always returns false, so buildCustomTabIntent always enters its Custom Tab branch.
     */
    public static boolean isPreLollipop() {
        Logger.debug("Lollipop");
        return false;
    }


    /**
     * Starts with one bullet and the loop adds five more, so the mask is always six bullet
     * characters.
     */
    public static String bulletMask() {
        String startMask = "\u2022";
        for (int i = 0; i < 5; i++) {
            startMask = String.format("%s%s", startMask, '\u2022');
        }

        return startMask;
    }


    public static void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                Logger.debug("dismissed mProgressDialog");
            }
        } catch (Exception e) {
            Logger.error("No UI to dismiss" + e.getMessage());
        }
        finally {
            progressDialog = null;
        }
    }




    /**
     * Checks if the account is an ET account (based on account number).
     *
     * @return True if the account number starts with "ET", otherwise false.
     */

    public static boolean isEtAccount() {
        // The prefix check runs on the upper-cased value, so a lowercase "et" prefix also counts.
        String accountNo = AnalyticsTracker.getInstance().getAccountNumber();
        if (StringUtils2.isNotBlank(accountNo)) {
            return accountNo.toUpperCase().startsWith("ET");
        }
        return false;
    }

    public static boolean isNotNricId() {
        return !isNricId();
    }

    /**
     * Both the onboarding type must be 1 and the account type 12; getAccountTypeName maps 12 to
     * "SMART_SPENDER".
     */
    public static boolean isSmartSpenderFlow() {
        return (AnalyticsTracker.getInstance().getOnboardingType() == 1)
                && (AnalyticsTracker.getInstance().getAccountType() == 12);
    }

    /**
     * Checks whether the given ID consists of 1 to 10 digits.
     *
     * @return {@code true} if the provided ID is a non-blank string of 1 to 10 digits,
     *     {@code false} otherwise.
     */
    public static boolean isNumericId(String id) {
        return StringUtils2.isNotBlank(id) && id.matches("^[0-9]{1,10}$");
    }

    /**
     * String.valueOf turns a null brand into "null", which gives false. Otherwise the comparison
     * ignores case.
     */
    public static boolean isPosbBrand() {
        String app = ActivityHelper.getBrandName();
        String posb = "POSB";
        return posb.toLowerCase().equalsIgnoreCase(String.valueOf(app));
    }

    /**
     * True when every digit is one more than the one before, wrapping 9 to 0 (order1), or one
     * less, wrapping 0 to 9 (order2). For example, "7890" passes order1 and "2109" passes order2.
     * Strings of length zero or one skip both loops and return true.
     */
    public static boolean isSequentialDigits(String str) {
        boolean order1 = true;
        for (int i = 1; i < str.length(); i++) {
            if (Character.getNumericValue(str.charAt(i))
                    != (Character.getNumericValue(str.charAt(i - 1)) + 1) % 10) {
                order1 = false;
                break;
            }
        }

        boolean order2 = true;
        for (int i = 1; i < str.length(); i++) {
            if (Character.getNumericValue(str.charAt(i))
                    != (Character.getNumericValue(str.charAt(i - 1)) + 9) % 10) {
                order2 = false;
                break;
            }
        }

        return order1 || order2;
    }

    /**
     * True only for onboarding type 2 in the tracker.
     */
    public static boolean isAccountTypeTwo(){
        return AnalyticsTracker.getInstance().getOnboardingType() == 2;
    }

    /**
     * The + quantifier means an empty string is rejected; \d covers one or more digits.
     */
    public static boolean isAllDigits(String str) {
        return Pattern.compile("^\\d+$").matcher(str).matches();
    }

    /**
     * Matches only an uppercase S or T prefix. A blank login id is treated as not an NRIC id, and
     * isNotNricId then returns true.
     */
    public static boolean isNricId() {
        String id = AnalyticsTracker.getInstance().getLoginId();
        if (StringUtils2.isBlank(id)) {
            return false;
        }
        return id.startsWith("S") || id.startsWith("T");
    }

    /**
     * ASCII letters and digits only, with at least one character; spaces and accented letters
     * fail.
     */
    public static boolean isAlphanumeric(String userNameValue) {
        return Pattern.compile("^[a-zA-Z0-9]+$").matcher(userNameValue).matches();
    }

    /**
     * Needs exactly ten characters, and the last four (from index 6) must not be "0000". For
     * example, "1234560000" fails and "1234561234" passes.
     */
    public static boolean isValidAccountNumber(String text) {
        return StringUtils2.isNotBlank(text)
                && text.length() == 10
                && !text.substring(6).equalsIgnoreCase("0000");
    }

    public static boolean isValidEmail(final String email) {
        // Local part is word characters or hyphens in dot-separated groups; the top-level part is
        // 2 to 6 letters, optionally followed by a dot and two more letters.
        String emailRegex =
                "([\\w-]+(?:\\.[\\w-]+)*)@((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-zA-Z]{2,6}(?:\\.[a-zA-Z]{2})?)";
        return !StringUtils2.isBlank(email) && email.matches(emailRegex);
    }

    /**
     * Three checks in order: exactly nine digits, not one digit repeated nine times, and not a
     * wrapping ascending or descending run. "111111111" and "123456789" both fail. The input must
     * be non-null.
     */
    public static boolean isValidNricNumber(String nric) {
        if(!nric.matches("^[0-9]{9}$")){
            return false;
        }
        if(nric.matches("^(\\d)\\1{8}$")) {
            return false;
        }
        return !isSequentialDigits(nric);
    }

    public static boolean isValidName(final String textToValidate) {
        // Despite the variable name, this accepts 5 to 20 ASCII letters, digits or spaces.
        String emailRegex = "^[a-zA-Z0-9 ]{5,20}$";
        return Pattern.compile(emailRegex).matcher(textToValidate).matches();
    }

    public static boolean isValidText(final String text) {
        // The * quantifier lets an empty string pass. Beyond word characters and whitespace, only
        // the listed punctuation is allowed.
        String emailRegex = "^[\\w\\s,.\\-()\\[\\]@*=:'|\\/]*$";
        return Pattern.compile(emailRegex).matcher(text).matches();
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW; any launch failure, such as no
     * handler, is logged and otherwise ignored.
     */
    public static void openUrl(Context context, String loadUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Adds visitor identity parameters to the URL through the Identity library callback, then
     * opens the result via createUrlIntent. The context must be an Activity because the callback
     * casts it to start the activity for result 400.
     */
    public static void openUrlWithIdentity(Context context, String url) {
        // Input without "http" anywhere is run through URLUtil.guessUrl to get a scheme before
        // trimming.
        if (!url.contains("http")) {
            url = URLUtil.guessUrl(url);
        }
        Logger.debug("actual url:-" + url);
        String trimmedUrl = url.trim();
        Identity.appendVisitorInfoForURL(
                trimmedUrl,
                new AdobeCallback<String>() {
                    @Override
                    public void call(String adobeUrl) {
                        // trimmedUrl is effectively final, so the callback can capture it.
                        StringBuilder finalUrl = new StringBuilder(trimmedUrl);
                        StringBuilder adobeFinalUrl = new StringBuilder(adobeUrl);

                        // The stub input page keeps the plain URL; any other page uses the visitor-decorated one
                        finalUrl = !trimmedUrl.contains("myInfoUserStubInputPage") ? adobeFinalUrl : finalUrl;


                        Logger.debugFormat("final URL:: %s", finalUrl);
                        Activity launchActivity = (Activity) context;
                        Intent builder = createUrlIntent(context, finalUrl.toString());
                        builder.setFlags(builder.getFlags());
                        // Uses request code 400, the same code as openUrlForResult, so the calling
                        // Activity sees both results under one code.
                        launchActivity.startActivityForResult(builder, 400);
                    }
                });
    }

    /**
     * Same scheme guessing as openUrlWithIdentity but with no visitor parameters, and it adds
     * FLAG_ACTIVITY_NO_HISTORY so the opened page is not kept on the back stack. The context must
     * be an Activity.
     */
    public static void openUrlForResult(Context context, String webUrl) {
        if (!webUrl.contains("http")) {
            webUrl = URLUtil.guessUrl(webUrl);
        }
        Logger.debug("actual url:-" + webUrl);
        String trimmedUrl = webUrl.trim();
        Logger.debugFormat("final URL:: %s", trimmedUrl);
        Activity launchActivity = (Activity) context;
        Intent builder = buildCustomTabIntent(context, trimmedUrl.toString());
        builder.setFlags(builder.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
        launchActivity.startActivityForResult(builder, 400);
    }

    /**
     * Joins the non-blank address parts in a fixed order. Block, the three lines and street are
     * each followed by a space; floor and unit form "#floor-unit"; building, country description
     * and postal code are each preceded by a space. For example, block "10", line1 "Main Rd",
     * floor "05", unit "12" and postal "123456" give "10 Main Rd #05-12 123456". A null model
     * gives "".
     */
    public static String formatFullAddress(CurrentAddressUIModel addressModel) {
        if (addressModel == null) {
            return "";
        }
        StringBuilder fullAddressBuilder = new StringBuilder();
        if (StringUtils2.isNotBlank(addressModel.getBlockNo())) {
            fullAddressBuilder.append(addressModel.getBlockNo()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getAddressLine1())) {
            fullAddressBuilder.append(addressModel.getAddressLine1()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getAddressLine2())) {
            fullAddressBuilder.append(addressModel.getAddressLine2()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getAddressLine3())) {
            fullAddressBuilder.append(addressModel.getAddressLine3()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getStreet())) {
            fullAddressBuilder.append(addressModel.getStreet()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getFloorNo())) {
            fullAddressBuilder.append("#").append(addressModel.getFloorNo());
        }
        if (StringUtils2.isNotBlank(addressModel.getUnitNo())) {
            fullAddressBuilder.append("-").append(addressModel.getUnitNo());
        }
        if (StringUtils2.isNotBlank(addressModel.getBuilding())) {
            fullAddressBuilder.append(" ").append(addressModel.getBuilding());
        }
        if (StringUtils2.isNotBlank(addressModel.getCountryDesc())) {
            fullAddressBuilder.append(" ").append(addressModel.getCountryDesc());
        }
        if (StringUtils2.isNotBlank(addressModel.getPostalCode())) {
            fullAddressBuilder.append(" ").append(addressModel.getPostalCode());
        }
        return fullAddressBuilder.toString();
    }

    /**
     * Shorter form of formatFullAddress that leaves out the three address lines. It resolves the
     * country code to a name through the tracker's country map instead of using the country
     * description.
     */
    public static String formatShortAddress(CurrentAddressUIModel addressModel) {
        if (addressModel == null) {
            return "";
        }
        StringBuilder fullAddressBuilder = new StringBuilder();
        if (StringUtils2.isNotBlank(addressModel.getBlockNo())) {
            fullAddressBuilder.append(addressModel.getBlockNo()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getStreet())) {
            fullAddressBuilder.append(addressModel.getStreet()).append(" ");
        }
        if (StringUtils2.isNotBlank(addressModel.getFloorNo())) {
            fullAddressBuilder.append("#").append(addressModel.getFloorNo());
        }
        if (StringUtils2.isNotBlank(addressModel.getUnitNo())) {
            fullAddressBuilder.append("-").append(addressModel.getUnitNo());
        }
        if (StringUtils2.isNotBlank(addressModel.getBuilding())) {
            fullAddressBuilder.append(" ").append(addressModel.getBuilding());
        }
        if (StringUtils2.isNotBlank(addressModel.getCountry())) {
            Map<String, String> countryMap = AnalyticsTracker.getInstance().getCountryMap();
            // A missing map or an unknown code leaves the country out rather than printing the raw
            // code.
            String countryName = countryMap != null ? countryMap.get(addressModel.getCountry()) : null;
            if (countryName != null) {
                fullAddressBuilder.append(" ").append(countryName);
            }
        }
        if (StringUtils2.isNotBlank(addressModel.getPostalCode())) {
            fullAddressBuilder.append(" ").append(addressModel.getPostalCode());
        }
        return fullAddressBuilder.toString();
    }


    /**
     * True when str is a contiguous piece of the digit run 0 to 9 to 0, forward or backward.
     * "7890" and "3210" pass, "901" does not, and an empty string passes.
     */
    public static boolean isSimpleSequence(String str) {
        return "01234567890".contains(str) || "09876543210".contains(str);
    }

    public static Intent createUrlIntent(Context context, String loadUrl) {
        return buildCustomTabIntent(context, loadUrl);
    }

    /**
     * Reuses the held dialog if one exists, so a second call keeps the text of the first until
     * dismissProgress clears it. showNow attaches the dialog at once, which is why getDialog can
     * be read right after. When a null context is passed, the dialog is created but not shown.
     */
    public static void showProgress(FragmentActivity context, String loaderText) {
        try {
            if (progressDialog == null) {
                progressDialog = LoadingProgressbar.newInstance(loaderText);
            }
            progressDialog.setShowsDialog(true);
            if (context != null) {
                progressDialog.showNow(context.getSupportFragmentManager(), "mprogressdialog");
                // The message view is looked up only when there is text to show, and it is
                // centred.
                if ((progressDialog.getDialog() != null) && (TextChecks.isNotEmpty(loaderText))) {
                    ((AppCompatTextView)
                                    progressDialog.getDialog().findViewById(ViewIds.progress_bar_message))
                            .setGravity(Gravity.CENTER);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * count tracks how many times in a row a character equals the one before it, so count 2 means
     * three identical characters in a row. "aab" returns false and "aaab" returns true. The input
     * needs at least one character because of charAt(0).
     */
    public static boolean hasTripleRepeat(String input) {
        char prev = input.charAt(0);
        int count = 0;
        for (int i = 1; i < input.length(); i++) {
            char curr = input.charAt(i);
            if (prev == curr) {
                count++;
            } else {
                count = 0;
            }
            if (count > 1) {
                return true;
            }
            prev = curr;
        }
        return false;
    }

    /**
     * Keeps an edit only if the existing text followed by the inserted chunk is made up entirely
     * of the allowed characters. Returning null accepts the change unchanged; returning "" drops
     * the inserted characters.
     */
    public static class AllowedCharsFilter implements InputFilter {
        public Pattern allowedPattern;

        public AllowedCharsFilter() {
            String allowedChars = "A-Za-z0-9.,\\-_()\\[\\]@\\*=:'\\/|\\s";
            allowedPattern = Pattern.compile("[" + allowedChars + "]+");
        }

        @Override
        public CharSequence filter(
                CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the checked string by appending source at the end of dest, whatever the
            // insertion position dstart is.
            String newText = dest.toString() + source.toString();
            if (allowedPattern.matcher(newText).matches()) {
                return null;
            }
            return "";
        }
    }


    /**
     * Inflates the custom toast layout using the view found by id as the parent, then shows it
     * full-width at the bottom for the long duration. The context must be an Activity.
     */
    public static void showCustomToast(Context context) {
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout =
                inflater.inflate(
                        LayoutIds.custom_toast_layout, (ViewGroup) activity.findViewById(ViewIds.rl_custom_toast));

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Keys each document by its type, except TAX documents, which also append their country so
     * there is one entry per country, such as "TAX" with "SG" giving "TAXSG". A later document
     * with the same key replaces the earlier one.
     */
    public static Map<String, UploadDocumentModel> mapDocumentsByType(List<UploadDocumentModel> uploadedDocuments) {
        Map<String, UploadDocumentModel> uploadedMap = new HashMap<>();

        for (UploadDocumentModel document : uploadedDocuments) {
            String key;
            if ("TAX".equalsIgnoreCase(document.getDocumetType())) {
                key = document.getDocumetType() + document.getCountry();
            } else {
                key = document.getDocumetType();
            }
            uploadedMap.put(key, document);
        }

        return uploadedMap;
    }

    /**
     * Uses the system display density and truncates toward zero; for example, 16 dp at density
     * 2.75 gives 44 px.
     */
    public static int dpToPx(int dp) {
        Resources r = Resources.getSystem();
        return (int) (dp * r.getDisplayMetrics().density);
    }

    /**
     * Parses a yyyy-MM-dd birth date and starts from the difference in calendar years. It
     * subtracts one when the birth day-of-year is more than three days after today's, when the
     * birth month is later, or when the month is the same but the day is later. Blank or
     * unparseable input returns 0.
     */
    public static int getAgeInYears(String inputDateStr) {
        if (StringUtils2.isBlank(inputDateStr)) return 0;

        try {
            Calendar dob = Calendar.getInstance(Locale.getDefault());
            dob.setTime(
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            .parse(inputDateStr));
            Calendar today = Calendar.getInstance(Locale.getDefault());
            today.setTimeInMillis(System.currentTimeMillis());
            int diff = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            // For example, a birthday five days later in the year than today reduces the year
            // difference by one; the day-of-year test alone does this for gaps larger than three.
            if ((dob.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) > 3)
                    || dob.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
                diff--;
            } else if (dob.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && dob.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
                diff--;
            }
            return diff;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return 0;
    }

    /**
     * Prefixes "S$ ", so "12.50" becomes "S$ 12.50"; blank input gives "".
     */
    public static String formatSgd(String amount) {
        if (StringUtils2.isBlank(amount)) {
            return "";
        }
        return String.format("%s %s", "S$", amount);
    }

    /**
     * The two recognised app types, compared ignoring case, map to their own variant strings; any
     * other value, including null, gets the third string.
     */
    public static String getAppVariant() {
        String appType = ActivityHelper.getAppType();
        if ("DBS".equalsIgnoreCase(appType)) {
            return "dbsmbanking";
        } else if ("POSB".equalsIgnoreCase(appType)) {
            return "posbmbanking";
        }
        return "dbsiwealthsg";
    }

    /**
     * For a login id that is not an NRIC id, the argument is prefixed with "M" when the tracker's
     * country code is "MY", otherwise with "P". For an NRIC id, the stored login id is returned
     * and the argument is ignored.
     */
    public static String getPrefixedId(String loginId) {
        return isNotNricId()
                ? (AnalyticsTracker.getInstance().getCountryCode().equals("MY") ? "M" : "P") + loginId
                : AnalyticsTracker.getInstance().getLoginId();
    }

    /**
     * Returns a colour resource id, not a resolved colour; callers still pass it to
     * ContextCompat.getColor.
     */
    public static int getBrandColor() {
        return isPosbBrand() ? ColorIds.posb_blue_color : ColorIds.dbs_red_color;
    }

    /**
     * Converts yyyy-MM-dd to dd/MM/yyyy. Blank input, including null, is returned as given; a
     * parse failure is logged and gives "".
     */
    public static String formatDateDisplay(String inputDate) {
        if (StringUtils2.isBlank(inputDate)) {
            return inputDate;
        }
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat dispSdf =
                new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(inputDate);
            return dispSdf.format(date);
        } catch (ParseException e) {
            Logger.logException(e);
        }
        return "";
    }

    /**
     * Reverse lookup in the tracker's country map: returns the first code whose name matches
     * ignoring case, in the map's iteration order. A blank name, missing map or no match gives "".
     */
    public static String getCountryCodeByName(final String countryName) {
        if (StringUtils2.isBlank(countryName)) {
            return "";
        }

        if (AnalyticsTracker.getInstance().getCountryMap() == null) {
            return "";
        }
        try {
            for (Map.Entry<String, String> entry : AnalyticsTracker.getInstance().getCountryMap().entrySet()) {
                String name = entry.getValue();
                if ((entry.getKey() != null) && (name != null) && name.equalsIgnoreCase(countryName)) {
                    return entry.getKey();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }

    /**
     * Returns the name for a code that matches ignoring case. If the input instead matches a name,
     * the input itself comes back unchanged; for example, with "SG" to "Singapore", "sg" gives
     * "Singapore" and "singapore" gives "singapore". Entries are checked one at a time and the
     * first entry matching either way wins.
     */
    public static String getCountryNameByCode(final String countryCode) {
        if (StringUtils2.isBlank(countryCode)) {
            return "";
        }

        if (AnalyticsTracker.getInstance().getCountryMap() == null) {
            return "";
        }
        try {
            for (Map.Entry<String, String> entry : AnalyticsTracker.getInstance().getCountryMap().entrySet()) {
                String countryCd = entry.getKey();
                String countryName = entry.getValue();
                if ((countryCd != null) && countryCd.equalsIgnoreCase(countryCode)) {
                    return countryName;
                } else if ((countryName != null) && countryName.equalsIgnoreCase(countryCode)) {
                    return countryCode;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return "";
    }
    /**
     * Returns a launching Intent which can be used to start a Custom Tab based Activity
     *
     * @param context - Context
     * @param url the url to open in the Custom Tab
     * @return Intent
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static Intent buildCustomTabIntent(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (!isPreLollipop()) {
            Logger.debug("Lolipop");
            // The "Close" menu item sends this broadcast to CustomTabReceiver. Request code 0 and
            // the same intent mean each call reuses the same PendingIntent.
            Intent actionIntent = new Intent(context, CustomTabReceiver.class);
            PendingIntent menuItemIntent = null;
            // FLAG_IMMUTABLE exists only from API 23; older releases fall back to a one-shot
            // broadcast.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                menuItemIntent =
                        PendingIntent.getBroadcast(
                                context, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                menuItemIntent =
                        PendingIntent.getBroadcast(
                                context, 0, actionIntent, PendingIntent.FLAG_ONE_SHOT);
            }
            Logger.debug("VB Onboarding Intent Launch");

            CustomTabsIntent.Builder toolbarBuilder = new CustomTabsIntent.Builder();
            toolbarBuilder.addMenuItem("Close", menuItemIntent);
            toolbarBuilder.setToolbarColor(ContextCompat.getColor(context, getBrandColor()));
            toolbarBuilder.setNavigationBarColor(ContextCompat.getColor(context, getBrandColor()));
            toolbarBuilder.addDefaultShareMenuItem();

            toolbarBuilder.setStartAnimations(
                    context, AnimIds.slidedownfromtop, 0);

            toolbarBuilder.setExitAnimations(context, 0, AnimIds.slidedown);
            CustomTabsIntent customTabsIntent = toolbarBuilder.build();
            // Pins the tab to the one package named here and clears activities above it. The
            // intent is returned only if that package can resolve it.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            customTabsIntent.intent.setData(uri);
            if (customTabsIntent.intent.resolveActivity(context.getPackageManager()) != null) {
                return customTabsIntent.intent;
            }
        }
        // Used when the pinned browser package cannot handle the intent: a plain ACTION_VIEW
        // intent for the same URI lets any handler open it.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        return intent;
    }

    /**
     * Formats and converts dates from DD-MM-YYYY to ISO format
     *
     * @param inputDate Specified DD-MM-YYYY input
     * @return Date in ISO format in case of no errors, otherwise empty String
     */
    public static String convertDateToIso(String inputDate) {

        // Converts dd-MM-yyyy to yyyy-MM-dd; a parse failure is logged and gives "". Input must be
        // non-null, since parse rejects null.
        DateFormat iso8601Format =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat dispSdf =
                new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            Date date = dispSdf.parse(inputDate);
            return iso8601Format.format(date);
        } catch (ParseException e) {
            Logger.logException(e);
        }
        return "";
    }

    /**
     * If "S$" appears anywhere, the first two characters are dropped and the rest is trimmed, so
     * "S$ 12.50" gives "12.50". Otherwise the amount is returned as it is, and blank input gives
     * "".
     */
    public static String stripCurrencyPrefix(String amount) {
        String formattedAmnt = "";
        if (StringUtils2.isBlank(amount)) {
            return formattedAmnt;
        }
        if (amount.contains("S$")) {
            formattedAmnt = amount.substring(2).trim();
        } else {
            formattedAmnt = amount;
        }
        return formattedAmnt;
    }


    /**
     * Takes a dash-separated date with a four-digit first part, drops the first two digits of the
     * year and joins the rest without separators, giving six characters for two-digit month and
     * day. Any other shape, or blank input, gives null.
     */
    public static String toYymmdd(String input) {
        if (StringUtils2.isNotBlank(input)) {
            String[] parts = input.split("-");
            if (parts.length == 3) {
                if (parts[0].length() == 4) {
                    return parts[0].substring(2)
                            + parts[1]
                            + parts[2];
                }
            }
        }
        return null;
    }

    /**
     * Reverses three dash-separated parts and joins them with slashes, so yyyy-MM-dd becomes
     * dd/MM/yyyy. Anything else, including null, is returned unchanged.
     */
    public static String reverseDateParts(String date) {
        String reversed = date;
        if (StringUtils2.isNotBlank(date)) {
            String[] parts = date.split("-");
            if (parts.length == 3) {
                reversed =
                        parts[2]
                                + "/"
                                + parts[1]
                                + "/"
                                + parts[0];
            }
        }
        return reversed;
    }

    /**
     * Only 12-character ids are split into groups of 6, 2 and 4 joined by " - ", so "123456789012"
     * gives "123456 - 78 - 9012". Other lengths are returned unchanged.
     */
    public static String formatIdWithDashes(String id) {
        if (StringUtils2.isNotBlank(id)
                && (id.length() == 12)) {
            id =
                    id.substring(0, 6) + " - " +
                            id.substring(6, 8) + " - " +
                            id.substring(8);
        }
        return id;
    }

    /**
     * After dashes become spaces, keeps the first four characters, inserts "****" and resumes at
     * index 8, so "1234567890" gives "1234****90". Input shorter than eight characters makes
     * substring throw, which is logged, and the original value is returned.
     */
    public static String maskAccountNumber(final String account) {
        String maskedCardNum = "";

        if (StringUtils2.isBlank(account)) {
            return maskedCardNum;
        }

        try {
            String result = account.replace("-", " ");
            maskedCardNum =
                    result.substring(0, 4) + "****" + result.substring(8);
        } catch (Exception e) {
            Logger.logException(e);
            maskedCardNum = account;
        }
        return maskedCardNum;
    }

    public static String getFirstToken(String text) {
        if (StringUtils2.isBlank(text)) {
            return "";
        }

        // String.split drops trailing empty parts, so "a~" yields one token and both token getters
        // return "".
        String[] timetokens = text.split("~");
        return timetokens.length >= 2 ? timetokens[0] : "";
    }

    /**
     * Returns the part after the first "~", as in "09:00~17:00" giving "17:00", and "" when there
     * are fewer than two parts.
     */
    public static String getSecondToken(String text) {
        if (StringUtils2.isBlank(text)) {
            return "";
        }

        String[] timetokens = text.split("~");
        return timetokens.length >= 2 ? timetokens[1] : "";
    }

    /**
     * Only the risk tier strings "0", "1" and "2" count as low risk; null or any other value does
     * not.
     */
    public static boolean isLowRiskStatus() {
        String riskTier = AnalyticsTracker.getInstance().getRiskTier();
        return "0".equalsIgnoreCase(riskTier) ||
                "1".equalsIgnoreCase(riskTier) ||
                "2".equalsIgnoreCase(riskTier);
    }

    /**
     * Maps the tracker's numeric account types 11, 12 and 13 to names; any other value gives "".
     */
    public static String getAccountTypeName() {
        switch(AnalyticsTracker.getInstance().getAccountType()) {
            case 11:
                return "BASIC_BANKING";
            case 12:
                return "SMART_SPENDER";
            case 13:
                return "BASIC_BANKING_PLUS";
            default:
                return "";
        }
    }

    /**
     * "US", ignoring case, is always printed as "US". Other codes go through getCountryNameByCode,
     * so an unknown code leaves a leading space before the ISD code. countryCode must be non-null.
     */
    public static String formatCountryPrefix(String countryCode, String isdCode) {
        if (countryCode.equalsIgnoreCase("US")) {
            return "US" + " " + isdCode;
        }
        return getCountryNameByCode(countryCode) + " " + isdCode;
    }

    /**
     * Bolds only the first occurrence of link. link must occur in fullText; otherwise the start is
     * -1 and setSpan rejects the range.
     */
    public static Spannable makeBoldSpan(String fullText, String link) {
        SpannableString ss = new SpannableString(fullText);
        final int linkStart = fullText.indexOf(link);
        final int linkEnd = linkStart + link.length();
        ss.setSpan(
                new StyleSpan(Typeface.BOLD), // Span to add
                fullText.indexOf(link),
                linkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return ss;
    }

    /**
     * Same as makeBoldSpan but italic, with the same need for link to be present in fullText.
     */
    public static Spannable makeItalicSpan(String fullText, String link) {
        SpannableString ss = new SpannableString(fullText);
        final int linkStart = fullText.indexOf(link);
        final int linkEnd = linkStart + link.length();
        ss.setSpan(
                new StyleSpan(Typeface.ITALIC), // Span to add
                fullText.indexOf(link),
                linkEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return ss;
    }
}
