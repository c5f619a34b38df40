/*
 * Holds int constants equal to string ids of the app's generated R, each read from the R field of
 * the same name; the text comes from resolving an id through getString.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class string {
    /**
     * Each constant is an id, not text, so comparing two of them compares resources, not wording.
     */
    public static final int oet_trade_buy = R.string.oet_trade_buy;
    public static final int oet_trade_sell = R.string.oet_trade_sell;
    public static final int aob_au_account_error = R.string.aob_au_account_error;
    public static final int aob_button_ok = R.string.aob_button_ok;
    public static final int aob_common_error_newmsg = R.string.aob_common_error_newmsg;
    public static final int aob_error_message = R.string.aob_error_message;
    public static final int aob_error_title = R.string.aob_error_title;
    public static final int aob_limit_exceed_msg = R.string.aob_limit_exceed_msg;
    public static final int aob_syviro_alert_title = R.string.aob_syviro_alert_title;
    public static final int aob_zero_account_msg = R.string.aob_zero_account_msg;
    public static final int termsandcond_title = R.string.termsandcond_title;
    public static final int equity_trade_input_title = R.string.equity_trade_input_title;
    public static final int alert_head = R.string.alert_head;
    public static final int stock_search_error_sna_body = R.string.stock_search_error_sna_body;
    /**
     * This ok equals res.StringIds.ok, since both read R.string.ok.
     */
    public static final int ok = R.string.ok;
    public static final int oet_as_at = R.string.oet_as_at;
    /**
     * Field names keep the exact case of the resource names, such as the capital L in
     * oet_equity_change_Label, because each must match its generated R field.
     */
    public static final int oet_equity_change_Label = R.string.oet_equity_change_Label;
    public static final int oet_equity_closing_auction_price_Label = R.string.oet_equity_closing_auction_price_Label;
}
