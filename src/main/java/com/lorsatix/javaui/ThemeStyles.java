/*
 * Exposes the three brand dialog theme style resource ids as constants; the private constructor
 * keeps the class from being instantiated.
 */
package com.lorsatix.javaui;

import com.lorsatix.sg.syviro.R;

/**
 * The dialog themes of each brand.
 */
public final class ThemeStyles {

    public static final int DBSTheme = R.style.DBSTheme;
    public static final int POSBTheme = R.style.POSBTheme;
    public static final int GoldTheme = R.style.GoldTheme;

    private ThemeStyles() {
    }
}
