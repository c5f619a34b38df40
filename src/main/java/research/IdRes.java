package research;

import com.lorsatix.sg.syviro.R;

/**
 * Id ids of the research screens, each taken from the app's generated R.
 */
public final class IdRes {
    public static final int filter_tag_button = R.id.filter_tag_button;

    private IdRes() {
    }
}
