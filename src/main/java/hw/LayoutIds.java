/*
 * Re-exports layout resource ids from the app's generated R as int constants under the same names,
 * so LayoutIds.activity_owntransfer holds the same value as R.layout.activity_owntransfer and
 * inflating either gives the same layout.
 */
package hw;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    /**
     * Each value is read from R when the class is initialised, and a field here compiles only
     * while a matching layout resource exists.
     */
    public static final int frag_transfers_scheduled = R.layout.frag_transfers_scheduled;
    public static final int fragment_complete_profile = R.layout.fragment_complete_profile;
    public static final int fragment_dropdown_bank_selection_list = R.layout.fragment_dropdown_bank_selection_list;
    public static final int activity_owntransfer = R.layout.activity_owntransfer;
    public static final int layout_printed_statement_chagres_dialog = R.layout.layout_printed_statement_chagres_dialog;
    public static final int fragment_review_limit = R.layout.fragment_review_limit;
    public static final int fragment_change_limit_completion = R.layout.fragment_change_limit_completion;
    public static final int fragment_particulars_select_occupation = R.layout.fragment_particulars_select_occupation;
    public static final int layout_war_time = R.layout.layout_war_time;
    public static final int share_transaction_bottom_sheet_dialog = R.layout.share_transaction_bottom_sheet_dialog;
}
