/*
 * Aliases view ids from R.id for inflated layouts to be searched with findViewById. Every field is
 * a static final int filled when the class loads, and the private constructor leaves the static
 * fields as the only way to use the class. A lookup searches only the hierarchy it is called on
 * and returns null when that hierarchy has no view with the id.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth portfolio screens.
 */
public final class ResId {
    /**
     * R.id is one namespace across all layouts. An id name used in several layouts yields a single
     * int, so the view found depends on which layout is currently inflated.
     */
    public static final int appbar_layout = R.id.appbar_layout;
    public static final int bar_chart_assets = R.id.bar_chart_assets;
    public static final int bar_chart_loan = R.id.bar_chart_loan;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    public static final int fl_net_asset_amount_layout = R.id.fl_net_asset_amount_layout;
    public static final int iv_toolbar_left = R.id.iv_toolbar_left;
    public static final int layout_footer_dbs = R.id.layout_footer_dbs;
    public static final int ll_all_portfolios_summary = R.id.ll_all_portfolios_summary;
    /**
     * nested_scroll_view and nested_acount_scroll_view are two distinct resource ids, so swapping
     * one for the other finds a different view or none.
     */
    public static final int nested_scroll_view = R.id.nested_scroll_view;
    public static final int rv_portfolios = R.id.rv_portfolios;
    /**
     * toolbar and carousel_toolbar are separate ids, as are toolbar_back_icon and iv_toolbar_left.
     * Each lookup gets only the view carrying exactly that id.
     */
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

    // the portfolio's account details
    public static final int carousel_layout = R.id.carousel_layout;
    /**
     * Names keep the resource's own casing and spelling, such as activateWMA_warning here, and
     * must match R.id exactly to compile.
     */
    public static final int activateWMA_warning = R.id.activateWMA_warning;
    public static final int estat_edvice_trans = R.id.estat_edvice_trans;
    public static final int toolbar_back_icon = R.id.toolbar_back_icon;
    public static final int toolbar_export_icon = R.id.toolbar_export_icon;
    public static final int carousel = R.id.carousel;
    public static final int tv_account_name = R.id.tv_account_name;
    public static final int tv_account_number = R.id.tv_account_number;
    public static final int indicator = R.id.indicator;
    /**
     * appbarlayout and appbar_layout above are different ids despite the similar names. Looking up
     * one never returns the view tagged with the other.
     */
    public static final int appbarlayout = R.id.appbarlayout;
    public static final int carousel_toolbar = R.id.carousel_toolbar;
    public static final int toolbar_text_layout = R.id.toolbar_text_layout;
    public static final int summary_button = R.id.summary_button;
    public static final int rl_btns_layout = R.id.rl_btns_layout;
    public static final int favourites_button = R.id.favourites_button;
    public static final int model_portfolio_button = R.id.model_portfolio_button;
    public static final int currency_button = R.id.currency_button;
    public static final int atoz_button = R.id.atoz_button;
    public static final int performance_layout = R.id.performance_layout;
    public static final int pnl_layout = R.id.pnl_layout;
    public static final int income_expense_layout = R.id.income_expense_layout;
    public static final int maturity_layout = R.id.maturity_layout;
    public static final int sub_pager = R.id.sub_pager;
    public static final int nested_acount_scroll_view = R.id.nested_acount_scroll_view;
    public static final int horizontal_scroll_view = R.id.horizontal_scroll_view;

    /**
     * iv_swap_orientation and swap_orientation further down are two separate ids, so each lookup
     * must use the one its layout declares.
     */
    public static final int iv_swap_orientation = R.id.iv_swap_orientation;
    public static final int filterlayout = R.id.filterlayout;
    public static final int sortby_value = R.id.sortby_value;
    public static final int contentTableView = R.id.contentTableView;
    public static final int layout_wl_empty = R.id.layout_wl_empty;
    public static final int tv_inline_header = R.id.tv_inline_header;
    public static final int sortby_lbl = R.id.sortby_lbl;
    public static final int iv_sort = R.id.iv_sort;
    public static final int atozlayout = R.id.atozlayout;
    public static final int btn_invest_now = R.id.btn_invest_now;
    /**
     * The camel-case names here mirror ids declared that way in the layouts. The Java name and the
     * resource name must stay identical.
     */
    public static final int tvRowHeader = R.id.tvRowHeader;
    public static final int tvRowSubHeader = R.id.tvRowSubHeader;
    public static final int ivArrowUp = R.id.ivArrowUp;
    public static final int ivArrowDown = R.id.ivArrowDown;
    public static final int currencyRowHeader = R.id.currencyRowHeader;
    public static final int currencyRowSubHeader = R.id.currencyRowSubHeader;
    public static final int dataContainer = R.id.dataContainer;
    public static final int constraint_layout_value_column = R.id.constraint_layout_value_column;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvSubheader = R.id.tvSubheader;
    public static final int constraint_layout_column_header_2 = R.id.constraint_layout_column_header_2;
    public static final int indicatorView = R.id.indicatorView;
    public static final int swap_orientation = R.id.swap_orientation;
    public static final int ll_wrapper_last_row = R.id.ll_wrapper_last_row;
    public static final int disclaimer_tv = R.id.disclaimer_tv;
    /**
     * The private constructor makes the class impossible to instantiate, so its ids are reached
     * only through the static fields.
     */
    private ResId() {
    }
}
