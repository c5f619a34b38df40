/*
 * Resolves a colour theme once from the package name and keeps it in a static field that
 * setCurrentTheme can override. Activities call applyTheme to set the matching style. Button and
 * toggle colours follow the same theme.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;

import core.AppContext;
import res.ColorRes;
import res.StringRes;
import res.StyleRes;

public class ThemeManager {
    /**
     * Stays null until the first getCurrentTheme call, or after setCurrentTheme(null), which makes
     * the next read derive the theme again.
     */
    public static Theme currentTheme;
    public static String THEME_KEY = "THEME";

    public enum Theme {
        GOLD, BLACK, RED, BLUE
    }

    public static String getAlertTitle(Context context) {
        return context.getString(StringRes.native_app_title_common_solvazaAlert);
    }

    /**
     * RED and BLUE have their own button colours. GOLD and BLACK share the gold colour.
     */
    public static int getThemeButtonColor() {
        if (getCurrentTheme() == Theme.RED) {
            return ColorRes.colorButtonMainForRed;
        } else if (getCurrentTheme() == Theme.BLUE) {
            return ColorRes.colorButtonMainForBlue;
        } else {
            return ColorRes.colorButtonMainForGold;
        }
    }

    /** The theme's toggle (toolbar) colour: its main button colour. */
    public static int getToggleColor() {
        return getThemeButtonColor();
    }

    /**
     * Get current theme, resolving it from the package name on first use
     */
    public static Theme getCurrentTheme() {
        // The package name is tested for "solvaza" before "posb", ignoring case. A name containing
        // both gives BLACK. GOLD never comes from this derivation and is set only through
        // setCurrentTheme.
        if (currentTheme == null) {
            String packageName = AppContext.getContext().getPackageName();
            if (packageName.toLowerCase().contains("solvaza")) {
                currentTheme = Theme.BLACK;
            } else if (packageName.toLowerCase().contains("posb")) {
                currentTheme = Theme.BLUE;
            } else {
                currentTheme = Theme.RED;
            }
        }
        return currentTheme;
    }

    /**
     * Apply the current theme to the activity and its application context
     */
    public static Theme applyTheme(Activity activity) {
        // The same style goes to both the application context and the activity. Android applies a
        // theme only to views created after setTheme, so callers should run this before inflating
        // the layout.
        switch (getCurrentTheme()) {
            case BLACK:
                activity.getApplicationContext().setTheme(StyleRes.BlackTheme);
                activity.setTheme(StyleRes.BlackTheme);
                return Theme.BLACK;
            case GOLD:
                activity.getApplicationContext().setTheme(StyleRes.WealthTheme);
                activity.setTheme(StyleRes.WealthTheme);
                return Theme.GOLD;
            case RED:
                activity.getApplicationContext().setTheme(StyleRes.RedTheme);
                activity.setTheme(StyleRes.RedTheme);
                return Theme.RED;
            case BLUE:
                activity.getApplicationContext().setTheme(StyleRes.BlueTheme);
                activity.setTheme(StyleRes.BlueTheme);
                return Theme.BLUE;
        }
        return Theme.GOLD;
    }

    public static void setCurrentTheme(Theme currentTheme) {
        ThemeManager.currentTheme = currentTheme;
    }
}
