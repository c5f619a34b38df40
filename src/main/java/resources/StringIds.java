package resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringIds {
    public static final int solvaza_alert = R.string.solvaza_alert;
    public static final int syviro_alert = R.string.syviro_alert;
    public static final int learn_more = R.string.learn_more;
    public static final int no_insight_no_recommnd_title = R.string.no_insight_no_recommnd_title;
    public static final int no_insight_no_recommnd_subtitle = R.string.no_insight_no_recommnd_subtitle;
    public static final int no_insight_title = R.string.no_insight_title;
    public static final int no_insight_subtitle = R.string.no_insight_subtitle;
}
