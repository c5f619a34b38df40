package res;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class Style {
    public static final int DBSButton = R.style.DBSButton;
}
