package res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorResourceIds {
    public static final int appbar = R.color.appbar;
}
