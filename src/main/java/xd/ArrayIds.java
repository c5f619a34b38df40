package xd;

import com.lorsatix.sg.syviro.R;

/**
 * Array resource ids of the exchange-currency screens, each taken from the app's generated R.
 */
public final class ArrayIds {
    public static final int fx_tutorial_title = R.array.fx_tutorial_title;
    public static final int fx_tutorial_subtitle = R.array.fx_tutorial_subtitle;
}
