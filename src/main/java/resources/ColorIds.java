package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorIds {
    public static final int appbar = R.color.appbar;
    public static final int colorB5 = R.color.colorB5;
    public static final int paper_less_color = R.color.paper_less_color;
    public static final int colorBlack3 = R.color.colorBlack3;
}
