/*
 * Holds int constants equal to drawable ids of the app's generated R, each read from the R field
 * of the same name. The ids are passed where Android takes a drawable resource, such as
 * setImageResource or ContextCompat.getDrawable, which load the drawable for the current
 * configuration.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class DrawableIds {
    public static final int ic_close_black = R.drawable.ic_close_black;
    /**
     * ic_close_gray is also held in resources.DrawableResources and reads the same R field, so
     * both constants hold one id.
     */
    public static final int ic_close_gray = R.drawable.ic_close_gray;
    public static final int ic_cross = R.drawable.ic_cross;
    public static final int ic_icon_back = R.drawable.ic_icon_back;
    public static final int background_row_border = R.drawable.background_row_border;
    public static final int background_row_border_top = R.drawable.background_row_border_top;
    public static final int background_row_border_bottom = R.drawable.background_row_border_bottom;
    public static final int ic_add_money_out_red = R.drawable.ic_add_money_out_red;
    /**
     * The five ic_marker_ ids are separate drawables; code that picks a marker by type must map
     * each type to its own constant.
     */
    public static final int ic_marker_atm = R.drawable.ic_marker_atm;
    public static final int ic_marker_cdm = R.drawable.ic_marker_cdm;
    public static final int ic_marker_dbs = R.drawable.ic_marker_dbs;
    public static final int ic_marker_posb = R.drawable.ic_marker_posb;
    public static final int ic_marker_tr = R.drawable.ic_marker_tr;
    public static final int ic_footer = R.drawable.ic_footer;
    public static final int ic_footer_posb = R.drawable.ic_footer_posb;
    public static final int ic_close = R.drawable.ic_close;
    public static final int placeholder = R.drawable.placeholder;
    public static final int ic_galnelia = R.drawable.ic_galnelia;
    public static final int ic_bank_anytime = R.drawable.ic_bank_anytime;
    public static final int ic_simple_banking_transaction = R.drawable.ic_simple_banking_transaction;
    public static final int ic_go_green = R.drawable.ic_go_green;
    public static final int ic_paylah_success = R.drawable.ic_paylah_success;
    public static final int ic_down_arrow_acc_det = R.drawable.ic_down_arrow_acc_det;
    public static final int no_insight = R.drawable.no_insight;
    /**
     * Removing a drawable resource drops its R field and stops this class from compiling, so its
     * constant must be removed here too.
     */
    public static final int endline = R.drawable.endline;
}
