package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the planner's screens, each taken from the app's generated R.
 */
public final class DrawableResources {
    public static final int close = R.drawable.close;
    public static final int ic_delete_grey = R.drawable.ic_delete_grey;
    public static final int button_bg_dbs = R.drawable.button_bg_dbs;
    public static final int ic_arrow_down_acc_det_dbs = R.drawable.ic_arrow_down_acc_det_dbs;
    public static final int ic_close_gray = R.drawable.ic_close_gray;
    public static final int ic_arrow_left_grey = R.drawable.ic_arrow_left_grey;

    private DrawableResources() {
    }
}
