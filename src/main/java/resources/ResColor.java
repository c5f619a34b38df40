package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Colours of the wealth portfolio screens.
 */
public final class ResColor {
    public static final int colorTransparent = R.color.colorTransparent;
    public static final int white = R.color.white;

    private ResColor() {
    }
}
