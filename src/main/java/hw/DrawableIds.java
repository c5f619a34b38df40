package hw;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class DrawableIds {
    public static final int ic_close_black_24dp = R.drawable.ic_close_black_24dp;
    public static final int ic_success_tick = R.drawable.ic_success_tick;
    public static final int ic_cross = R.drawable.ic_cross;
    public static final int ic_posb_logo = R.drawable.ic_posb_logo;
    public static final int ic_logo_inverse = R.drawable.ic_logo_inverse;
    public static final int ic_dbs_logo = R.drawable.ic_dbs_logo;
}
