package res;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutRes {
    public static final int cpc_monthly_spend_limit_fragment = R.layout.cpc_monthly_spend_limit_fragment;
}
