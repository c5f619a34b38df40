package xd;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class ExCurrencyLayoutIds {
    public static final int tutorial_view_pager_item = R.layout.tutorial_view_pager_item;
}
