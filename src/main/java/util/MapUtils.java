package util;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.lorsatix.sg.syviro.MBApplication;

import com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation.CustomerOccupationsGroup;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.Employementstatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import analytics.AnalyticsTracker;
import app.support.FeatureFlags2;

/**
 * Helpers of the address and particulars update screens: date text, feature switches read from
 * the app settings, address field checks and the screens' analytics.
 */
public final class MapUtils {

    /** A Singapore postal code: six digits. */
    private static final Pattern POSTAL_CODE = Pattern.compile("\\d{6}");
    /** Characters an address line may hold: letters, digits, spaces and , . - / # ' ( ) &. */
    private static final Pattern ADDRESS_TEXT = Pattern.compile("[A-Za-z0-9 ,.\\-/#'()&]*");
    /** A block number belongs in its own field, not in a street or building name. */
    private static final Pattern BLOCK_KEYWORD = Pattern.compile("\\b(BLK|BLOCK)\\b", Pattern.CASE_INSENSITIVE);
    private static final String PAGE_PREFIX = "login:settings:update_mailing_address:";

    private MapUtils() {
    }

    /** The names of the countries (none for no list). */
    public static List<String> toCountryList(List<com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country> countries) {
        List<String> names = new ArrayList<>();
        if (countries != null) {
            for (com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country country : countries) {
                names.add(country.getName());
            }
        }
        return names;
    }

    /**
     * Keeps the country names the update screens offer: the mailing address update's list, or the
     * personal particulars update's.
     */
    public static void saveCountryList(List<String> countryNames, boolean mailingAddress, Context context) {
        context.getSharedPreferences("country_lists", Context.MODE_PRIVATE).edit()
                .putString(mailingAddress ? "mailing_country_list" : "ppu_country_list",
                        new com.google.gson.Gson().toJson(countryNames))
                .apply();
    }

    /**
     * The date written in pattern "from" rewritten in pattern "to"; a date that does not match is
     * returned as it is.
     */
    public static String convertDateFormat(String date, String from, String to) {
        return dateutil.MapUtils.reformatDate(date, from, to);
    }

    /** A yyyyMMdd date (e.g. "20240131") shown as "31 Jan 2024". */
    public static String formatDate(String date) {
        return dateutil.MapUtils.reformatDate(date, "yyyyMMdd", "dd MMM yyyy");
    }

    /**
     * The country of the mailing address update's country list (which the update saves when it
     * starts) whose name is the one given, with the code given; a country without a name when the
     * list has no such country.
     */
    public static accounts.AccountDetails findCountry(String countryCode, String countryName, Context context) {
        String list = context.getSharedPreferences("country_lists", Context.MODE_PRIVATE).getString("mailing_country_list", "[]");
        for (String name : new com.google.gson.Gson().fromJson(list, String[].class)) {
            if (name.trim().equalsIgnoreCase(countryName == null ? "" : countryName.trim())) {
                return new accounts.AccountDetails(name.trim(), countryCode);
            }
        }
        return new accounts.AccountDetails(null, countryCode);
    }

    public static boolean isPpuEnabled() {
        return isSettingOn("isPPUEnabled");
    }

    public static boolean isDvcPpuEnabled() {
        return isSettingOn("isDvcPPUEnabled");
    }

    public static boolean isDvcUmaEnabled() {
        return isSettingOn("isDvcUMAEnabled");
    }

    /**
     * The occupation picker lists the customer occupation groups instead of the employment
     * statuses of the particulars response.
     */
    public static boolean isCustomerOccupationsEnabled() {
        return isSettingOn("isCustomerOccupationsEnabled");
    }

    /**
     * The occupation groups as pickable occupations, in the groups' order; null gives an empty
     * list.
     */
    public static List<Employementstatus> toEmployementstatusList(List<CustomerOccupationsGroup> groups) {
        List<Employementstatus> occupations = new ArrayList<>();
        if (groups != null) {
            for (CustomerOccupationsGroup group : groups) {
                occupations.add(new Employementstatus(group.getCode(), group.getDescription()));
            }
        }
        return occupations;
    }

    private static boolean isSettingOn(String key) {
        return MBApplication.getSettings() != null && MBApplication.getSettings().get(key) != null
                && FeatureFlags2.isTrueString((String) MBApplication.getSettings().get(key));
    }

    /** Address fields take the text as typed: no suggestions or auto-correction. */
    public static void configureInputField(EditText editText) {
        if (editText != null) {
            editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }

    public static boolean isInvalidPostalCode(String postalCode) {
        return postalCode == null || !POSTAL_CODE.matcher(postalCode.trim()).matches();
    }

    public static boolean hasSpecialCharacters(String text) {
        return text != null && !ADDRESS_TEXT.matcher(text).matches();
    }

    public static boolean containsBlockKeyword(String text) {
        return text != null && BLOCK_KEYWORD.matcher(text).find();
    }

    /** Tracks a prompt (e.g. "change_unsaved") shown on the mailing address screen. */
    public static void trackPrompt(String promptName, String pageType, Context context) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", PAGE_PREFIX + promptName)
                .put("app.page.category.pageType", pageType)
                .put("app.page.category.subCategory1", "settings")
                .build()
                .trackWithContext(true, context);
    }

    /** Tracks one step of the mailing address form. */
    public static void trackStep(String pageName, String step, String reference, Context context) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", PAGE_PREFIX + pageName)
                .put("app.page.category.subCategory1", "settings")
                .put("app.form.step", step)
                .put("app.transaction.id", reference == null ? "" : reference)
                .build()
                .trackWithContext(true, context);
    }

    /** Tracks an error shown on one step of the mailing address form. */
    public static void trackError(String pageName, String step, String reference, String errorType, Context context) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.pageInfo.pageName", PAGE_PREFIX + pageName + ":" + errorType.toLowerCase(Locale.ENGLISH))
                .put("app.page.category.pageType", errorType)
                .put("app.page.category.subCategory1", "settings")
                .put("app.form.step", step)
                .put("app.transaction.id", reference == null ? "" : reference)
                .build()
                .trackWithContext(true, context);
    }
}
