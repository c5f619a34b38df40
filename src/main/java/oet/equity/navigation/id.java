package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the equity trading screens.
 */
public final class id {
    public static final int tv_body = R.id.tv_body;
    public static final int rvOrderStatusDetails = R.id.rvOrderStatusDetails;
    public static final int mNoAccountsLayout = R.id.mNoAccountsLayout;
    public static final int mNoAccountsAvailableTextView = R.id.mNoAccountsAvailableTextView;
    public static final int mNoAccountsAvailableDescTextView = R.id.mNoAccountsAvailableDescTextView;
    public static final int accountView = R.id.accountView;
    public static final int todayBtn = R.id.todayBtn;
    public static final int historyBtn = R.id.historyBtn;
    public static final int filteredTV = R.id.filteredTV;
    public static final int filteredValuesTV = R.id.filteredValuesTV;
    public static final int filterValueTV = R.id.filterValueTV;
    public static final int filterLayout = R.id.filterLayout;
    public static final int dbsFooterLayout = R.id.dbsFooterLayout;
    public static final int view = R.id.view;
    public static final int inlineIconImageView = R.id.inlineIconImageView;

    private id() {
    }
}
