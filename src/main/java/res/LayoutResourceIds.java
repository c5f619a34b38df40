package res;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutResourceIds {
    public static final int activity_get_help = R.layout.activity_get_help;
}
