package app.notice;

import android.view.View;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.support.FeatureFlags2;
import features.FeatureFlags;

/**
 * Text helpers of the transfer, address and rate screens.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * The text, or "" for null.
     */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    /**
     * The amount with thousands separators and two decimals ("1234.5" gives "1,234.50").
     */
    public static String formatAmount(String amount) {
        return FeatureFlags2.formatAmount(normalizeAmount(amount), true, true);
    }

    /**
     * The amount as typed without its thousands separators ("1,234.5" gives "1234.5"); "" for
     * null.
     */
    public static String normalizeAmount(String amount) {
        return amount == null ? "" : amount.replace(",", "").trim();
    }

    /**
     * An exchange rate with four decimals ("1.35" gives "1.3500"); text that is not a number is
     * returned as it is.
     */
    public static String formatRate(String rate) {
        try {
            return new DecimalFormat("#,##0.0000").format(new BigDecimal(normalizeAmount(rate)).setScale(4, RoundingMode.HALF_UP));
        } catch (NumberFormatException | NullPointerException e) {
            return rate;
        }
    }

    /**
     * The name of the country with this code, or the code itself when the list has no such
     * country.
     */
    public static String getCountryName(Country[] countries, String countryCode) {
        if (countries != null && countryCode != null) {
            for (Country country : countries) {
                if (countryCode.equals(country.getCode())) {
                    return country.getName();
                }
            }
        }
        return countryCode;
    }

    /**
     * The signed-in customer's id (the customer's sysgen id), or "" when nobody is signed in.
     */
    public static String getCustomerId() {
        LoginResponse loginResponse = FeatureFlags.getLoggedInSession();
        if (loginResponse == null || loginResponse.getCustomerInfo() == null) {
            return "";
        }
        return safeString(loginResponse.getCustomerInfo().getCustSysgenId());
    }

    /**
     * Turns the view from fromDegrees by byDegrees (an expand arrow: 0 by 180 points it up, 180
     * by 180 turns it back).
     */
    public static void rotate(View view, float fromDegrees, float byDegrees) {
        view.setRotation(fromDegrees);
        view.animate().rotation(fromDegrees + byDegrees).setDuration(200L).start();
    }
}
