package coreresources;

import com.lorsatix.sg.syviro.R;

/**
 * Colours of the wealth core components.
 */
public final class CoreColors {
    public static final int white = R.color.white;
    public static final int colorB5 = R.color.colorB5;

    private CoreColors() {
    }
}
