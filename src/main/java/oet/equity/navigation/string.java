/*
 * Exposes ten equity-screen string ids from the app's generated R as same-named int constants.
 * Each value is read from its R field, so removing or renaming a resource breaks compilation here
 * instead of failing at run time.
 */
package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * Texts of the equity trading screens.
 */
public final class string {
    public static final int oet_notes_cash_and_buying_power_title = R.string.oet_notes_cash_and_buying_power_title;
    public static final int oet_notes_cash_and_buying_power_content = R.string.oet_notes_cash_and_buying_power_content;
    public static final int json_key_today = R.string.json_key_today;
    public static final int json_key_history = R.string.json_key_history;
    public static final int native_app_text_trade_outOf = R.string.native_app_text_trade_outOf;
    public static final int filter_orders = R.string.filter_orders;
    public static final int equity_inline_error_no_order_title_filter = R.string.equity_inline_error_no_order_title_filter;
    public static final int equity_inline_error_no_order_filter_desc = R.string.equity_inline_error_no_order_filter_desc;
    public static final int equity_inline_error_no_order_title = R.string.equity_inline_error_no_order_title;
    public static final int equity_inline_error_no_order_desc = R.string.equity_inline_error_no_order_desc;

    /**
     * The private constructor blocks instances, so the class only ever carries its static
     * constants.
     */
    private string() {
    }
}
