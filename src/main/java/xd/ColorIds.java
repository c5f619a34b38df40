package xd;

import com.lorsatix.sg.syviro.R;

/**
 * Color resource ids of the exchange-currency screens, each taken from the app's generated R.
 */
public final class ColorIds {
    public static final int white = R.color.white;
}
