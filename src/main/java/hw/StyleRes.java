package hw;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleRes {
    public static final int DialogNoActionBar = R.style.DialogNoActionBar;
    public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
}
