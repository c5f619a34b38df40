package research;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the research screens, each taken from the app's generated R.
 */
public final class LayoutRes {
    public static final int item_filter_tag = R.layout.item_filter_tag;

    private LayoutRes() {
    }
}
