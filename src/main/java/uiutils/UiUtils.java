package uiutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

/**
 * Keyboard, back stack and amount helpers of the planner's screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Pops the back stack to the entry of that name, and that entry too when inclusive. */
    public static void popBackStackTo(FragmentManager fragmentManager, String name, boolean inclusive) {
        if (fragmentManager != null) {
            fragmentManager.popBackStack(name, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        }
    }

    /** The amount typed, without its currency, grouping commas and spaces ("SGD 1,234.50": "1234.50"). */
    public static String sanitizeAmount(String amount) {
        return amount == null ? "" : amount.replace("SGD", "").replace(",", "").replace(" ", "").trim();
    }
}
