package resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringIds {
    public static final int solvaza_alert = R.string.solvaza_alert;
    public static final int syviro_alert = R.string.syviro_alert;
    public static final int learn_more = R.string.learn_more;
}
