package res;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class style {
    public static final int Medium_B3_16sp = R.style.Medium_B3_16sp;
    public static final int Regular_B7_12sp = R.style.Regular_B7_12sp;
    public static final int Medium_B1_18sp = R.style.Medium_B1_18sp;
}
