package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int colorB5 = R.color.colorB5;
    public static final int colorBlack3 = R.color.colorBlack3;
    public static final int dbs_red_color = R.color.dbs_red_color;
    public static final int posb_blue_color = R.color.posb_blue_color;
}
