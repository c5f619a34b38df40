package research;

import com.lorsatix.sg.syviro.R;

/**
 * Dimen ids of the research screens, each taken from the app's generated R.
 */
public final class DimenRes {
    public static final int DP_32 = R.dimen.dp_32;

    private DimenRes() {
    }
}
