/*
 * Exposes 45 trade-tab view ids from the app's generated R, each under exactly the name R uses, so
 * code in package oet can find views without importing R. Every value is assigned from its R.id
 * field, so a view id removed from the layouts makes this class fail to compile instead of leaving
 * a stale number behind. The class holds nothing else and shares no state.
 */
package oet;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the trade tab.
 */
public final class id {
    /**
     * Names keep R's own spelling, with camelCase and snake_case mixed as they come; a field
     * renamed here alone no longer matches its resource and stops compiling.
     */
    public static final int account_view = R.id.account_view;
    public static final int btnRetryEquityPicks = R.id.btnRetryEquityPicks;
    public static final int btn_transfer_funds = R.id.btn_transfer_funds;
    public static final int contact_search = R.id.contact_search;
    public static final int eq_tp_v2 = R.id.eq_tp_v2;
    public static final int eqts_tp_header_layout = R.id.eqts_tp_header_layout;
    public static final int equity_picks_info = R.id.equity_picks_info;
    public static final int equity_picks_parent_layout = R.id.equity_picks_parent_layout;
    public static final int fl_equity_insights = R.id.fl_equity_insights;
    public static final int ivBannerImage = R.id.ivBannerImage;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_info_cash_and_buying_power = R.id.iv_info_cash_and_buying_power;
    public static final int layout_search = R.id.layout_search;
    public static final int live_better_icon = R.id.live_better_icon;
    public static final int llBuyingPower = R.id.llBuyingPower;
    public static final int llCashBalance = R.id.llCashBalance;
    public static final int llStartInvesting = R.id.llStartInvesting;
    public static final int llStartInvestingParent = R.id.llStartInvestingParent;
    /**
     * The upper-case SNA in this name must stay, because R names are case-sensitive and a
     * lower-cased R.id reference would not compile.
     */
    public static final int ll_equity_picks_SNA_error_view = R.id.ll_equity_picks_SNA_error_view;
    public static final int ll_inline_error = R.id.ll_inline_error;
    public static final int ll_inner_is_sna = R.id.ll_inner_is_sna;
    public static final int ll_inner_not_sna = R.id.ll_inner_not_sna;
    public static final int ll_is_sna = R.id.ll_is_sna;
    public static final int ll_not_sna = R.id.ll_not_sna;
    public static final int ll_table_rows = R.id.ll_table_rows;
    public static final int noStocksYetLayout = R.id.noStocksYetLayout;
    public static final int note_view = R.id.note_view;
    public static final int product_card_desc = R.id.product_card_desc;
    public static final int product_card_sub_title = R.id.product_card_sub_title;
    public static final int read_more = R.id.read_more;
    public static final int ref_currency_label = R.id.ref_currency_label;
    public static final int rv_equity_picks = R.id.rv_equity_picks;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tv_as_of_date = R.id.tv_as_of_date;
    public static final int tv_header = R.id.tv_header;
    public static final int tv_inline_description = R.id.tv_inline_description;
    public static final int tv_inline_header = R.id.tv_inline_header;
    public static final int tv_inner_sna = R.id.tv_inner_sna;
    public static final int tv_no_cash_balance = R.id.tv_no_cash_balance;
    public static final int tv_sna = R.id.tv_sna;
    public static final int tv_total = R.id.tv_total;
    public static final int tv_total_label = R.id.tv_total_label;
    public static final int tv_view_all_equity_picks = R.id.tv_view_all_equity_picks;
    public static final int viewPager = R.id.viewPager;
    public static final int view_all_etfs = R.id.view_all_etfs;

    /**
     * No instance is ever made, and only the static fields are read.
     */
    private id() {
    }
}
