package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Styles of the dormant account activation's screens, each taken from the app's generated R.
 */
public final class OipStyles {
    public static final int redButtonWithWhiteText = R.style.redButtonWithWhiteText;

    private OipStyles() {
    }
}
