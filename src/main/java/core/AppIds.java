package core;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppIds {
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
}
