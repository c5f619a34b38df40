package xd;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class ExCurrencyLayoutIds {
    public static final int tutorial_view_pager_item = R.layout.tutorial_view_pager_item;
    public static final int ex_currency_activity = R.layout.ex_currency_activity;
    public static final int fragment_ex_currency_tutorial = R.layout.fragment_ex_currency_tutorial;
    public static final int fragment_ex_currency = R.layout.fragment_ex_currency;
}
