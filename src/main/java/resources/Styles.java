package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Text styles of the app, each taken from its generated R.
 */
public final class Styles {
    public static final int Medium_White_14sp = R.style.Medium_White_14sp;

    private Styles() {
    }
}
