package core;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppStyles {
    public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
}
