/*
 * Lists drawable resource ids, each copied from the R.drawable field of the same name, so renaming
 * a drawable file needs its constant changed too. Each constant is a plain int; loading, sizing
 * and tinting the image are left to the code that reads it. None of these names is repeated in
 * DrawableRes.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class DrawableIds {
    /**
     * Brand-named pairs, such as button_border_dbs and button_border_posb or ic_footer and
     * ic_footer_posb, are unrelated ints here; nothing in this class picks between them.
     */
    public static final int button_border_dbs = R.drawable.button_border_dbs;
    public static final int button_border_posb = R.drawable.button_border_posb;
    public static final int cooling_note_rounded_bg = R.drawable.cooling_note_rounded_bg;
    public static final int ic_addpayee_uen = R.drawable.ic_addpayee_uen;
    public static final int ic_apply_more_prelogin = R.drawable.ic_apply_more_prelogin;
    public static final int ic_bank_account = R.drawable.ic_bank_account;
    public static final int ic_cross = R.drawable.ic_cross;
    public static final int ic_dbsroundicon = R.drawable.ic_dbsroundicon;
    public static final int ic_digital_token = R.drawable.ic_digital_token;
    public static final int ic_footer = R.drawable.ic_footer;
    public static final int ic_footer_posb = R.drawable.ic_footer_posb;
    public static final int ic_icon_back = R.drawable.ic_icon_back;
    /**
     * ic_pay_now and the three ic_paynow icons after it are four separate resources, each reached
     * only through its own constant.
     */
    public static final int ic_pay_now = R.drawable.ic_pay_now;
    public static final int ic_paynow_mobileno = R.drawable.ic_paynow_mobileno;
    public static final int ic_paynow_nric = R.drawable.ic_paynow_nric;
    public static final int ic_paynow_vpa = R.drawable.ic_paynow_vpa;
    public static final int ic_prelogin_overseas = R.drawable.ic_prelogin_overseas;
    public static final int ic_scan_and_pay = R.drawable.ic_scan_and_pay;
    public static final int ic_watchlist_white = R.drawable.ic_watchlist_white;
    public static final int posb = R.drawable.posb;
    public static final int ic_dbs_remit = R.drawable.ic_dbs_remit;
    public static final int ic_right_arrow = R.drawable.ic_right_arrow;
    public static final int ic_source_place_holder = R.drawable.ic_source_place_holder;
    public static final int ic_close = R.drawable.ic_close;
    public static final int ic_increase_ind = R.drawable.ic_increase_ind;
    public static final int ic_decrease_ind = R.drawable.ic_decrease_ind;
    public static final int ic_close_gray = R.drawable.ic_close_gray;
    public static final int ic_search = R.drawable.ic_search;
    public static final int ic_delete = R.drawable.ic_delete;
    public static final int ic_dollar_symbol = R.drawable.ic_dollar_symbol;
    /**
     * ic_info and ic_info1 are two distinct resources; density variants of one drawable share a
     * single id and the system picks among them, so they never need constants of their own.
     */
    public static final int ic_info = R.drawable.ic_info;
    public static final int rounded_white_rectangle_white_without_border = R.drawable.rounded_white_rectangle_white_without_border;
    public static final int ic_download = R.drawable.ic_download;
    public static final int ic_delete_grey = R.drawable.ic_delete_grey;
    public static final int menu_divider = R.drawable.menu_divider;
    public static final int ic_close_black = R.drawable.ic_close_black;
    public static final int ic_down_arrow_acc_det = R.drawable.ic_down_arrow_acc_det;
    public static final int list_divider = R.drawable.list_divider;
    public static final int placeholder = R.drawable.placeholder;
    public static final int ic_info1 = R.drawable.ic_info1;
    /**
     * The three contact-details graphics differ only by suffix (posb_blue, dbs_gold, dbs_default);
     * the ids carry no theme, so the caller decides which one to show.
     */
    public static final int ic_contact_details_graphic_posb_blue = R.drawable.ic_contact_details_graphic_posb_blue;
    public static final int ic_contact_details_graphic_dbs_gold = R.drawable.ic_contact_details_graphic_dbs_gold;
    public static final int ic_contact_details_graphic_dbs_default = R.drawable.ic_contact_details_graphic_dbs_default;
    /**
     * The gray in these three names belongs to the file names; no tint is set here.
     */
    public static final int ic_icon_rm_gray = R.drawable.ic_icon_rm_gray;
    public static final int ic_chatbot_gray = R.drawable.ic_chatbot_gray;
    public static final int ic_share_gray = R.drawable.ic_share_gray;
}
