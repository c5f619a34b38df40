package app.dorvavia.conversion;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutRes {
    public static final int mfe_dorvavia_activity_library = R.layout.mfe_dorvavia_activity_library;
}
