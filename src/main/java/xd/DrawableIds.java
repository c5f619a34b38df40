package xd;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable resource ids of the exchange-currency screens, each taken from the app's generated R.
 */
public final class DrawableIds {
    public static final int tutorial_round_bg = R.drawable.tutorial_round_bg;
}
