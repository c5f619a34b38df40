package app.ui2;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int fragment_dbs_cell_select = R.layout.fragment_dbs_cell_select;
}
