/*
 * Holds int constants equal to view ids of the app's generated R, each read from the R field of
 * the same name. The ids belong to several screens' layouts. An id only means something in a
 * layout that declares it, and findViewById with an id the inflated view lacks returns null.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class Ids {
    /**
     * One R.id name can be declared in many layouts and still gets a single id, so a lookup must
     * run on the right root view to find the intended widget.
     */
    public static final int backup_container = R.id.backup_container;
    public static final int cancel_button = R.id.cancel_button;
    public static final int fingerprint_container = R.id.fingerprint_container;
    public static final int fingerprint_icon = R.id.fingerprint_icon;
    public static final int fingerprint_status = R.id.fingerprint_status;
    public static final int new_fingerprint_enrolled_description = R.id.new_fingerprint_enrolled_description;
    public static final int password_description = R.id.password_description;
    public static final int use_fingerprint_in_future_check = R.id.use_fingerprint_in_future_check;
    public static final int iv_close = R.id.iv_close;
    public static final int rv_maturity_instruction = R.id.rv_maturity_instruction;
    public static final int tv_maturity_instruction_note = R.id.tv_maturity_instruction_note;
    public static final int rv_placement_period = R.id.rv_placement_period;
    public static final int nv_notes = R.id.nv_notes;
    public static final int layout_graph = R.id.layout_graph;
    public static final int webview_graph = R.id.webview_graph;
    /**
     * The four btn_graph_ ids are separate buttons; a single click listener tells them apart by
     * comparing the clicked view's id with each constant.
     */
    public static final int btn_graph_today = R.id.btn_graph_today;
    public static final int btn_graph_3month = R.id.btn_graph_3month;
    public static final int btn_graph_6month = R.id.btn_graph_6month;
    public static final int btn_graph_1yr = R.id.btn_graph_1yr;
    /**
     * toolbar is a common name; if nested layouts both declare it, findViewById from the top
     * returns whichever one the traversal reaches first.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int info_view_equity_1 = R.id.info_view_equity_1;
    public static final int info_view_equity_2 = R.id.info_view_equity_2;
    public static final int info_view_equity_3 = R.id.info_view_equity_3;
    public static final int amv_equity_info = R.id.amv_equity_info;
    public static final int tv_equity_status_date = R.id.tv_equity_status_date;
    /**
     * ll_refresh and tv_delay_details also appear in res.id; both copies read the same R field, so
     * they hold one id.
     */
    public static final int ll_refresh = R.id.ll_refresh;
    public static final int view_divider_refresh = R.id.view_divider_refresh;
    public static final int tablayout_equity_info = R.id.tablayout_equity_info;
    public static final int viewpager_equity_info = R.id.viewpager_equity_info;
    public static final int ll_btns_layout = R.id.ll_btns_layout;
    public static final int btn_equity_buy = R.id.btn_equity_buy;
    public static final int btn_equity_sell = R.id.btn_equity_sell;
    public static final int tv_delay_details = R.id.tv_delay_details;
    public static final int info_view_amend_verify_1 = R.id.info_view_amend_verify_1;
    public static final int dv_verify_details = R.id.dv_verify_details;
    public static final int btn_amend_confirm_order = R.id.btn_amend_confirm_order;
    public static final int info_view_amend_complete_1 = R.id.info_view_amend_complete_1;
    public static final int ec_preview = R.id.ec_preview;
    public static final int tv_logout = R.id.tv_logout;
    public static final int image_top_nav_left = R.id.image_top_nav_left;
    public static final int btn_return_to_equity = R.id.btn_return_to_equity;
    public static final int btn_view_order_status = R.id.btn_view_order_status;
    public static final int info_view_cancel_complete_1 = R.id.info_view_cancel_complete_1;
    public static final int btn_place_another_trade = R.id.btn_place_another_trade;
    public static final int btn_return_order_status = R.id.btn_return_order_status;
}
