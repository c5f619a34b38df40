package res;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleIds {
    public static final int Theme_NoDisplay = R.style.Theme_NoDisplay;
    public static final int textinputappearenceblack = R.style.textinputappearenceblack;
    public static final int Regular_B17_16sp = R.style.Regular_B17_16sp;
}
