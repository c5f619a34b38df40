package com.lorsatix.sg.solvaza.pm.accountdetails.base;

import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Base of the tabs of a portfolio's account details: an app fragment that names its screen for
 * analytics.
 */
public abstract class WealthPortfolioBaseFragment<P extends AppBaseView> extends AppBaseFragment<P> {

    /**
     * The tab's screen name for analytics, or null when it reports none.
     */
    public abstract String getScreenName();
}
