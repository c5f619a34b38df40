/*
 * Aliases string resource ids from R.string. The text itself comes from getString or setText(int)
 * when used, in whichever locale the resources resolve to.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Texts of the wealth portfolio screens.
 */
public final class ResString {
    public static final int account_detail_as_of = R.string.account_detail_as_of;
    public static final int pm_related_portfolio_summary_header = R.string.pm_related_portfolio_summary_header;
    public static final int pm_related_portfolios_title = R.string.pm_related_portfolios_title;
    public static final int pm_wealth_portfolio_summary_header = R.string.pm_wealth_portfolio_summary_header;
    public static final int pm_wealth_portfolios_title = R.string.pm_wealth_portfolios_title;

    /**
     * These two are ids like the rest. They resolve to text only through the resources and carry
     * no text of their own.
     */
    public static final int PM_portraitView = R.string.PM_portraitView;
    public static final int PM_landscapeView = R.string.PM_landscapeView;
    private ResString() {
    }
}
