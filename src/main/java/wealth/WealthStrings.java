/*
 * Each constant holds the app's R.string id of the same name, so the wealth trade screens can
 * refer to their strings through this one class.
 */
package wealth;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the wealth trade screens.
 */
public final class WealthStrings {
    /**
     * OK and ok are separate resources, and the case of the name picks which one is used.
     */
    public static final int OK = R.string.OK;
    public static final int alert_head = R.string.alert_head;
    public static final int btn_ok = R.string.btn_ok;
    public static final int native_app_title_common_solvazaAlert = R.string.native_app_title_common_solvazaAlert;
    public static final int oet_landing_nav_title = R.string.oet_landing_nav_title;
    public static final int oet_landing_title = R.string.oet_landing_title;
    public static final int oet_tab_my_stocks = R.string.oet_tab_my_stocks;
    public static final int oet_tab_order_status = R.string.oet_tab_order_status;
    public static final int oet_tab_trade = R.string.oet_tab_trade;
    public static final int ok = R.string.ok;
    public static final int session_expired = R.string.session_expired;
    public static final int stock_search_error_sna_body = R.string.stock_search_error_sna_body;
    public static final int syviro_alert = R.string.syviro_alert;

    /**
     * The private constructor keeps this class constant-only, with no instances made from outside.
     */
    private WealthStrings() {
    }
}
