package res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class color {
    public static final int appbar = R.color.appbar;
    public static final int colorB5 = R.color.colorB5;
}
