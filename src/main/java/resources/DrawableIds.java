package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class DrawableIds {
    public static final int ic_close_black = R.drawable.ic_close_black;
    public static final int ic_close_gray = R.drawable.ic_close_gray;
    public static final int ic_cross = R.drawable.ic_cross;
    public static final int ic_icon_back = R.drawable.ic_icon_back;
    public static final int background_row_border = R.drawable.background_row_border;
    public static final int background_row_border_top = R.drawable.background_row_border_top;
    public static final int background_row_border_bottom = R.drawable.background_row_border_bottom;
    public static final int ic_add_money_out_red = R.drawable.ic_add_money_out_red;
}
