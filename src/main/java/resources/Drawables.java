package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class Drawables {
    public static final int rounded_corners_top = R.drawable.rounded_corners_top;
}
