package core;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppIds {
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int container = R.id.container;
    public static final int appCompatEditText = R.id.appCompatEditText;
    public static final int text_dest_account = R.id.text_dest_account;
    public static final int text_src_name = R.id.text_src_name;
}
