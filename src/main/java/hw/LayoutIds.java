package hw;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int frag_transfers_scheduled = R.layout.frag_transfers_scheduled;
    public static final int fragment_complete_profile = R.layout.fragment_complete_profile;
    public static final int fragment_dropdown_bank_selection_list = R.layout.fragment_dropdown_bank_selection_list;
    public static final int activity_owntransfer = R.layout.activity_owntransfer;
    public static final int layout_printed_statement_chagres_dialog = R.layout.layout_printed_statement_chagres_dialog;
}
