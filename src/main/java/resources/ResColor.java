/*
 * Aliases three colour resource ids from R.color; each is only an id, resolved to a colour value
 * through the app's resources.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Colours of the wealth portfolio screens.
 */
public final class ResColor {
    public static final int colorTransparent = R.color.colorTransparent;
    public static final int white = R.color.white;

    public static final int watchlist_highlight_color = R.color.watchlist_highlight_color;
    private ResColor() {
    }
}
