/*
 * Exposes colour resource ids, each equal to the R.color field of the same name; a constant is
 * only an int reference, resolved to a colour by the code reading it.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorIds {
    public static final int red1 = R.color.red1;
    /**
     * black, translucent, posb_blue_color and colorBlue1 are also in ColorRes, read from the same
     * R.color fields, so either class's constant holds one id.
     */
    public static final int black = R.color.black;
    public static final int green_switch_btn = R.color.green_switch_btn;
    public static final int switchThumbNormal = R.color.switchThumbNormal;
    public static final int switchTrackNormal = R.color.switchTrackNormal;
    public static final int translucent = R.color.translucent;
    public static final int posb_blue_color = R.color.posb_blue_color;
    public static final int colorRed = R.color.colorRed;
    public static final int colorBlue4 = R.color.colorBlue4;
    public static final int colorRed3 = R.color.colorRed3;
    public static final int dbs_red_color = R.color.dbs_red_color;
    public static final int colorBlue1 = R.color.colorBlue1;
    public static final int COLOR_GREEN_LIFESTYLE = R.color.COLOR_GREEN_LIFESTYLE;
    public static final int amber_color_2 = R.color.amber_color_2;
}
