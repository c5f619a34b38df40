/*
 * Holds the string resource ids of the equity picks page as int constants read from R.string, each
 * named exactly as its resource.
 */
package core;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the equity picks page.
 */
public final class Strings {
    public static final int equity_picks_imp_info = R.string.equity_picks_imp_info;
    /**
     * The seven numbered notes, equityPicksNote1 to equityPicksNote7, are separate resources, with
     * one constant per note.
     */
    public static final int equityPicksNote1 = R.string.equityPicksNote1;
    public static final int equityPicksNote2 = R.string.equityPicksNote2;
    public static final int equityPicksNote3 = R.string.equityPicksNote3;
    public static final int equityPicksNote4 = R.string.equityPicksNote4;
    public static final int equityPicksNote5 = R.string.equityPicksNote5;
    public static final int equityPicksNote6 = R.string.equityPicksNote6;
    public static final int equityPicksNote7 = R.string.equityPicksNote7;
    /**
     * Six ids named arabic_one to arabic_six follow, one constant each, with names taken unchanged
     * from their resources.
     */
    public static final int arabic_one = R.string.arabic_one;
    public static final int arabic_two = R.string.arabic_two;
    public static final int arabic_three = R.string.arabic_three;
    public static final int arabic_four = R.string.arabic_four;
    public static final int arabic_five = R.string.arabic_five;
    public static final int arabic_six = R.string.arabic_six;
    public static final int oet_purchase_restrictions_label = R.string.oet_purchase_restrictions_label;
    public static final int equity_terms_and_conditions_label = R.string.equity_terms_and_conditions_label;
    public static final int oet_no_stocks_label = R.string.oet_no_stocks_label;
    public static final int oet_no_recent_sales_label = R.string.oet_no_recent_sales_label;
    public static final int alert_head = R.string.alert_head;
    public static final int stock_search_error_sna_body = R.string.stock_search_error_sna_body;
    /**
     * ok here and btn_ok below are two distinct resources; AppStrings also has an ok constant
     * bound to the same R.string.ok, so both constants hold one value.
     */
    public static final int ok = R.string.ok;
    public static final int oet_equity_dbs_equity_picks_note = R.string.oet_equity_dbs_equity_picks_note;
    public static final int oet_equity_dbs_equity_picks = R.string.oet_equity_dbs_equity_picks;
    public static final int btn_ok = R.string.btn_ok;
    public static final int oet_what_is_stop_loss_header = R.string.oet_what_is_stop_loss_header;
    public static final int oet_no_data_label = R.string.oet_no_data_label;
    /**
     * oet_model_your_port_text and its _hk_ variant are separate resources; the choice between
     * them is made where they are read.
     */
    public static final int oet_model_your_port_text = R.string.oet_model_your_port_text;
    public static final int oet_model_your_port_hk_text = R.string.oet_model_your_port_hk_text;

    /**
     * The private constructor keeps the class from being instantiated from outside.
     */
    private Strings() {
    }
}
