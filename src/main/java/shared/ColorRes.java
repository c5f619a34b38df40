package shared;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids of the UPI screens, each taken from the generated R.
 */
public final class ColorRes {
    public static final int colorB8 = R.color.colorB8;
}
