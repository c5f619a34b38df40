/*
 * Static helpers shared by screens. They derive a brand from the package name, build default
 * request parameters, pick a button colour from ThemeManager's current theme, hide the soft
 * keyboard and clear input filters on an EditText.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Hashtable;

import logging.Logger;
import config.BrandType;
import res.ColorRes;

public class CommonUtils {
    /**
     * The check ignores case and tests "posb" before "solvaza". A package name containing both
     * therefore yields BLUE_BRAND, and a name containing neither yields DEFAULT_BRAND.
     */
    public static int getBrandType(Context mContext) {
        String packageName = mContext.getPackageName();
        Logger.d("CommonUtils:PackageName", packageName);

        if (packageName.toLowerCase().contains("posb")) {
            return BrandType.BLUE_BRAND;
        } else if (packageName.toLowerCase().contains("solvaza")) {
            return BrandType.WEALTH_BRAND;
        } else {
            return BrandType.DEFAULT_BRAND;
        }

    }


    /**
     * Each call returns a new raw Hashtable, so callers can add keys without affecting one
     * another. The "progress" and "stub" entries are boxed Booleans, not strings.
     */
    public static Hashtable buildDefaultParams() {
        Hashtable params = new Hashtable();
        params.put("registerId", "iwInvokeAsyncService");
        params.put("progress", true);
        params.put("stub", false);
        return params;
    }

    /**
     * The RED theme maps to colorB5 here, not to the red button colour that
     * ThemeManager.getThemeButtonColor returns. GOLD and BLACK both fall through to the gold
     * colour.
     */
    public static int getThemeButtonColor(Context context) {
        if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.RED) {
            return ColorRes.colorB5;
        } else if (ThemeManager.getCurrentTheme() == ThemeManager.Theme.BLUE) {
            return ColorRes.colorButtonMainForBlue;
        } else {
            return ColorRes.colorButtonMainForGold;
        }
    }

    /**
     * The context must be an Activity. Any other context throws ClassCastException, which the
     * catch only prints, so the keyboard stays as it is.
     */
    public static void hideKeyboard(Context context) {
        try {
            ((Activity) context).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Hide from the focused view if there is one, otherwise toggle the keyboard
            if (((Activity) context).getCurrentFocus() != null && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
            } else {
                ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Setting an empty filter array removes every filter, including any length limit, whatever the
     * account number.
     */
    public static void clearInputFilters(EditText editText, String accountNo) {
        InputFilter[] filters = new InputFilter[0];
        editText.setFilters(filters);
    }

    /**
     * The same for a field of the given brand: every input filter is removed whatever the brand.
     */
    public static void clearInputFilters(EditText editText, int brandType) {
        editText.setFilters(new InputFilter[0]);
    }
}
