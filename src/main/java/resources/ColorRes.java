/*
 * Holds int constants equal to colour ids of the app's generated R, each read from the R field of
 * the same name.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int colorG5 = R.color.colorG5;
    public static final int grey_rate_color = R.color.grey_rate_color;
    public static final int colorGreen1 = R.color.colorGreen1;
    public static final int colorB1 = R.color.colorB1;
    public static final int colorBlack = R.color.colorBlack;
    public static final int colorWhite = R.color.colorWhite;
    public static final int colorB3 = R.color.colorB3;
    public static final int colorB9 = R.color.colorB9;
    public static final int color_text_input = R.color.color_text_input;
    public static final int floatingTextColor = R.color.floatingTextColor;
    /**
     * colorB5 is also held in res.color and resources.ColorIds; all three read R.color.colorB5, so
     * they match.
     */
    public static final int colorB5 = R.color.colorB5;
}
