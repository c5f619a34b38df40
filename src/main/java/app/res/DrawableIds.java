/*
 * Gathers drawable resource ids from the app's generated R under fields with the same names, so
 * other code can reach them through app.res.DrawableIds. Each field is a public static final int
 * whose initializer reads the matching R.drawable field. The class has no methods and keeps no
 * other state.
 */
package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class DrawableIds {
    /**
     * The values are the ids that the Android build tools generate for each resource, and they can
     * differ between builds, so compare against these fields rather than saved numbers.
     */
    public static final int bottom_navigation_investment_icon = R.drawable.bottom_navigation_investment_icon;
    public static final int bottom_navigation_plan_icon = R.drawable.bottom_navigation_plan_icon;
    /**
     * Both button_border variants are held side by side; nothing in this class picks between them,
     * so whoever reads them makes the choice.
     */
    public static final int button_border_dbs = R.drawable.button_border_dbs;
    public static final int button_border_posb = R.drawable.button_border_posb;
    public static final int button_primary_dbs = R.drawable.button_primary_dbs;
    public static final int button_primary_posb = R.drawable.button_primary_posb;
    /**
     * Each initializer names its R field directly, so removing or renaming that drawable stops
     * this class from compiling until the field here is changed too.
     */
    public static final int button_primary_solvaza = R.drawable.button_primary_solvaza;
    public static final int cooling_note_rounded_bg = R.drawable.cooling_note_rounded_bg;
    public static final int dialog_white_bg_r8 = R.drawable.dialog_white_bg_r8;
    public static final int ic_dbs_app_logo = R.drawable.ic_dbs_app_logo;
    public static final int ic_dbs_logo = R.drawable.ic_dbs_logo;
    public static final int ic_logo_inverse = R.drawable.ic_logo_inverse;
    public static final int ic_posb_logo = R.drawable.ic_posb_logo;
    /**
     * Field order carries no meaning: each value comes from R, not from its position, so entries
     * can be added anywhere in the list.
     */
    public static final int ic_dbsroundicon = R.drawable.ic_dbsroundicon;
    public static final int ic_face_bio = R.drawable.ic_face_bio;
    public static final int ic_fraud_illustration = R.drawable.ic_fraud_illustration;
    public static final int ic_home_report_issue = R.drawable.ic_home_report_issue;
    public static final int ic_icn_quick_pay_by_installments = R.drawable.ic_icn_quick_pay_by_installments;
    public static final int ic_icn_quick_scan_pay = R.drawable.ic_icn_quick_scan_pay;
    public static final int ic_icn_quick_temporary = R.drawable.ic_icn_quick_temporary;
    public static final int ic_icn_quicklink_billpayment = R.drawable.ic_icn_quicklink_billpayment;
    public static final int ic_icn_quicklink_changeuser_id_pin = R.drawable.ic_icn_quicklink_changeuser_id_pin;
    /**
     * The trailing underscore belongs to the R field name and must stay, since the initializer
     * refers to that name letter for letter.
     */
    public static final int ic_icn_quicklink_credit_limit_review_ = R.drawable.ic_icn_quicklink_credit_limit_review_;
    public static final int ic_icn_quicklink_edocs = R.drawable.ic_icn_quicklink_edocs;
    public static final int ic_icn_quicklink_estatement_ = R.drawable.ic_icn_quicklink_estatement_;
    public static final int ic_icn_quicklink_foreign_exchange_ = R.drawable.ic_icn_quicklink_foreign_exchange_;
    public static final int ic_icn_quicklink_local_transfer = R.drawable.ic_icn_quicklink_local_transfer;
    public static final int ic_icn_quicklink_pay_card = R.drawable.ic_icn_quicklink_pay_card;
    public static final int ic_icn_quicklink_paynow = R.drawable.ic_icn_quicklink_paynow;
    public static final int ic_icn_quicklink_peekbalance_ = R.drawable.ic_icn_quicklink_peekbalance_;
    /**
     * A field can be used anywhere an int drawable id is expected, for example in setImageResource
     * or ContextCompat.getDrawable.
     */
    public static final int ic_icn_quicklink_scheduled_transfer = R.drawable.ic_icn_quicklink_scheduled_transfer;
    public static final int ic_icn_quicklink_topupmobile_ = R.drawable.ic_icn_quicklink_topupmobile_;
    public static final int ic_icn_quicklink_transfer_overseas_ = R.drawable.ic_icn_quicklink_transfer_overseas_;
    public static final int ic_icn_quicklink_txn_history_ = R.drawable.ic_icn_quicklink_txn_history_;
    public static final int ic_info_yellow = R.drawable.ic_info_yellow;
    public static final int ic_invest = R.drawable.ic_invest;
    /**
     * Only the id is held here; loading, tinting or scaling the drawable is done by whoever reads
     * it.
     */
    public static final int ic_net_worth = R.drawable.ic_net_worth;
    public static final int ic_portfolio = R.drawable.ic_portfolio;
    public static final int ic_posb_key = R.drawable.ic_posb_key;
    public static final int ic_posb_square_shape = R.drawable.ic_posb_square_shape;
    /**
     * The ql prefix is part of the resource name as R defines it, and the field keeps it
     * unchanged.
     */
    public static final int ic_ql_equity_order_status = R.drawable.ic_ql_equity_order_status;
    public static final int ic_ql_equity_watchlist = R.drawable.ic_ql_equity_watchlist;
    public static final int ic_ql_invest_oet = R.drawable.ic_ql_invest_oet;
    public static final int ic_ql_invest_ofi = R.drawable.ic_ql_invest_ofi;
    public static final int ic_ql_invest_ofx = R.drawable.ic_ql_invest_ofx;
    public static final int ic_ql_mwc_card = R.drawable.ic_ql_mwc_card;
    public static final int ic_ql_place_ofd = R.drawable.ic_ql_place_ofd;
    public static final int ic_ql_portfolio_summary = R.drawable.ic_ql_portfolio_summary;
    public static final int ic_ql_torvorix = R.drawable.ic_ql_torvorix;
    public static final int ic_ql_wealth_transactions = R.drawable.ic_ql_wealth_transactions;
    public static final int ic_quicklink_local_transfer_limit = R.drawable.ic_quicklink_local_transfer_limit;
    public static final int ic_quicklink_scan_n_pay = R.drawable.ic_quicklink_scan_n_pay;
    public static final int ic_sm_overseas_limit = R.drawable.ic_sm_overseas_limit;
    public static final int ic_solvaza_icon_paylah = R.drawable.ic_solvaza_icon_paylah;
    public static final int ic_top_up_simplemode_menu = R.drawable.ic_top_up_simplemode_menu;
    public static final int m1 = R.drawable.m1;
    public static final int mca_fx_icon_rounded = R.drawable.mca_fx_icon_rounded;
    public static final int primary_source_snack_bar_background = R.drawable.primary_source_snack_bar_background;
    public static final int ql_atm_debit_card_limit = R.drawable.ql_atm_debit_card_limit;
    public static final int rounded_white_rectangle_white_without_border = R.drawable.rounded_white_rectangle_white_without_border;
    public static final int singtel = R.drawable.singtel;
    public static final int staff_apology_bow = R.drawable.staff_apology_bow;
    public static final int starhub_logo = R.drawable.starhub_logo;
    /**
     * The last two fields sit after the icon entries but behave exactly like them; adding another
     * entry needs only a new line that reads the matching R.drawable field.
     */
    public static final int more_new_banner_green_bg = R.drawable.more_new_banner_green_bg;
    public static final int iw_red_rounded_bg = R.drawable.iw_red_rounded_bg;
}
