package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the research filter screen, each taken from the app's generated R.
 */
public final class LayoutRes {
    public static final int activity_filter_selection2 = R.layout.activity_filter_selection2;
    public static final int item_filter_tags_category = R.layout.item_filter_tags_category;

    private LayoutRes() {
    }
}
