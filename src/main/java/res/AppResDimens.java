package res;

import com.lorsatix.sg.syviro.R;

/**
 * Dimension ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppResDimens {
    public static final int DP_60 = R.dimen.DP_60;
    public static final int DP_16 = R.dimen.DP_16;
}
