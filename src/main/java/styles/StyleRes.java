package styles;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleRes {
    public static final int Regular_B1_16sp = R.style.Regular_B1_16sp;
    public static final int Regular_B6_14sp = R.style.Regular_B6_14sp;
    public static final int Regular_B7_14sp = R.style.Regular_B7_14sp;
}
