package core;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppStrings {
    public static final int ok = R.string.ok;
    public static final int syviro_alert = R.string.syviro_alert;
}
