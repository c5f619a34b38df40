package xd;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    public static final int animation_view = R.id.animation_view;
    public static final int progress_bar_message = R.id.progress_bar_message;
    public static final int container_mfe_ex_cur_fx = R.id.container_mfe_ex_cur_fx;
    public static final int tutorial_title = R.id.tutorial_title;
    public static final int tutorial_subtitle = R.id.tutorial_subtitle;
    public static final int done = R.id.done;
    public static final int tab_dots = R.id.tab_dots;
    public static final int view_pager = R.id.view_pager;
    public static final int close = R.id.close;
}
