/*
 * Holds int constants equal to view ids of the app's generated R, each read from the R field of
 * the same name. Code passes them to findViewById, which returns null when the inflated layout
 * does not contain that id.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class id {
    public static final int tv_trade_input_side = R.id.tv_trade_input_side;
    public static final int et_trade_quantity = R.id.et_trade_quantity;
    public static final int et_trade_price = R.id.et_trade_price;
    public static final int btn_trade_input_next = R.id.btn_trade_input_next;
    public static final int btn_alert_okay = R.id.btn_alert_okay;
    public static final int tv_alert_body = R.id.tv_alert_body;
    public static final int tv_alert_server_title = R.id.tv_alert_server_title;
    public static final int info_view_equity_title = R.id.info_view_equity_title;
    public static final int info_view_bid_ask = R.id.info_view_bid_ask;
    public static final int info_view_bid_ask_vol = R.id.info_view_bid_ask_vol;
    public static final int info_view_trade_equity_1 = R.id.info_view_trade_equity_1;
    /**
     * ll_refresh and tv_delay_details also appear in resources.Ids; both copies read the same R
     * field, so they hold the same id.
     */
    public static final int ll_refresh = R.id.ll_refresh;
    public static final int tv_delay_details = R.id.tv_delay_details;
    public static final int layout_trade_input_info = R.id.layout_trade_input_info;
    public static final int dummy_view_padding = R.id.dummy_view_padding;
    public static final int fragment_oet_trade_input = R.id.fragment_oet_trade_input;
    public static final int tv_trade_input_account = R.id.tv_trade_input_account;
}
