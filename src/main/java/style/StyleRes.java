package style;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleRes {
    public static final int Medium_B3_16sp = R.style.Medium_B3_16sp;
    public static final int Medium_B5_14sp = R.style.Medium_B5_14sp;
}
