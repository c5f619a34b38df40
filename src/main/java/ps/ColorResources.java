package ps;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids of the app, each taken from its generated R.
 */
public final class ColorResources {
    public static final int editTextErrorColor = R.color.red;
}
