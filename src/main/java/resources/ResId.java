package resources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth portfolio screens.
 */
public final class ResId {
    public static final int appbar_layout = R.id.appbar_layout;
    public static final int bar_chart_assets = R.id.bar_chart_assets;
    public static final int bar_chart_loan = R.id.bar_chart_loan;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    public static final int fl_net_asset_amount_layout = R.id.fl_net_asset_amount_layout;
    public static final int iv_toolbar_left = R.id.iv_toolbar_left;
    public static final int layout_footer_dbs = R.id.layout_footer_dbs;
    public static final int ll_all_portfolios_summary = R.id.ll_all_portfolios_summary;
    public static final int nested_scroll_view = R.id.nested_scroll_view;
    public static final int rv_portfolios = R.id.rv_portfolios;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_assets_header = R.id.tv_assets_header;
    public static final int tv_bar_label = R.id.tv_bar_label;
    public static final int tv_derivatives = R.id.tv_derivatives;
    public static final int tv_derivatives_label = R.id.tv_derivatives_label;
    public static final int tv_loan_header = R.id.tv_loan_header;
    public static final int tv_loans = R.id.tv_loans;
    public static final int tv_net_assets = R.id.tv_net_assets;
    public static final int tv_net_assets_label = R.id.tv_net_assets_label;
    public static final int tv_portfolios_list_header = R.id.tv_portfolios_list_header;
    public static final int tv_subtext = R.id.tv_subtext;
    public static final int tv_toolbar_title = R.id.tv_toolbar_title;
    public static final int tv_total_assets = R.id.tv_total_assets;
    public static final int tv_unrealized_pl = R.id.tv_unrealized_pl;
    public static final int tv_unrealized_pl_label = R.id.tv_unrealized_pl_label;
    public static final int tv_wealth_amount = R.id.tv_wealth_amount;
    public static final int view_bar = R.id.view_bar;
    public static final int view_circle_label_assets = R.id.view_circle_label_assets;
    public static final int view_circle_label_loans = R.id.view_circle_label_loans;

    private ResId() {
    }
}
