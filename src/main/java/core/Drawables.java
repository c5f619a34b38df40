package core;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the equity picks page, each taken from the generated R.
 */
public final class Drawables {
    public static final int ic_error_airplane_broken = R.drawable.ic_error_airplane_broken;

    private Drawables() {
    }
}
