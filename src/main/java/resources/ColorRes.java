package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int colorG5 = R.color.colorG5;
    public static final int grey_rate_color = R.color.grey_rate_color;
}
