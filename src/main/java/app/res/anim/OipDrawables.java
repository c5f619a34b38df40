package app.res.anim;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the wealth account application's screens, each taken from the app's generated R.
 */
public final class OipDrawables {
    public static final int ic_left_info_icon = R.drawable.ic_info;

    private OipDrawables() {
    }
}
