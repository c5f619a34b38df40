package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the research filter screen, each taken from the app's generated R.
 */
public final class IdRes {
    public static final int tv_filter_tag_category = R.id.tv_filter_tag_category;
    public static final int ll_filter_tag = R.id.ll_filter_tag;
    public static final int ll_filter_tags = R.id.ll_filter_tags;
    public static final int filter_tool_bar = R.id.filter_tool_bar;
    public static final int button_filter = R.id.button_filter;
    public static final int button_clear_filter = R.id.button_clear_filter;

    private IdRes() {
    }
}
