package keyboardres;

import com.lorsatix.sg.syviro.R;

/**
 * Dimension ids. Resource ids of the app, each taken from its generated R.
 */
public final class DimenRes {
    public static final int dp_20 = R.dimen.dp_20;
    public static final int dp_6 = R.dimen.dp_6;
}
