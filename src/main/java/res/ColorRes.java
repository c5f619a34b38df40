package res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int appBackground = R.color.appBackground;
    public static final int text_disable_color = R.color.text_disable_color;
    public static final int white = R.color.white;
}
