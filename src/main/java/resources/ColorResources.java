package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Colours of the planner's screens, each taken from the app's generated R.
 */
public final class ColorResources {
    public static final int editTextErrorColor = R.color.editTextErrorColor;
    public static final int border_color = R.color.border_color;
    public static final int colorB10 = R.color.colorB10;
    public static final int white = R.color.white;

    private ColorResources() {
    }
}
