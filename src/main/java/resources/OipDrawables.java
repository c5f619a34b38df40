package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the dormant account activation's screens, each taken from the app's generated R.
 */
public final class OipDrawables {
    public static final int ic_success_tick = R.drawable.ic_success_tick;

    private OipDrawables() {
    }
}
