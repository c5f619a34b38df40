/*
 * Holds int constants equal to style ids of the app's generated R, each read from the R field of
 * the same name. The ids cover themes, dialog and animation styles, and text appearances. Each one
 * is passed wherever Android takes a style or theme resource.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleRes {
    public static final int FullScreenDialogStyle = R.style.FullScreenDialogStyle;
    public static final int LeftRightViceVersaAnimation = R.style.LeftRightViceVersaAnimation;
    public static final int WealthTheme = R.style.WealthTheme;
    public static final int BlackTheme = R.style.BlackTheme;
    public static final int RedTheme = R.style.RedTheme;
    public static final int BlueTheme = R.style.BlueTheme;
    public static final int Theme_BeBetterWaitingRoom_Transparent = R.style.Theme_BeBetterWaitingRoom_Transparent;
    public static final int Regular_B1_16sp = R.style.Regular_B1_16sp;
    public static final int Regular_B7_14sp = R.style.Regular_B7_14sp;
    public static final int Medium_B1_18sp = R.style.Medium_B1_18sp;
    public static final int Medium_B1_16sp = R.style.Medium_B1_16sp;
    public static final int Medium_B5_12sp = R.style.Medium_B5_12sp;
    public static final int Regular_B5_14sp = R.style.Regular_B5_14sp;
    public static final int DialogNoActionBar = R.style.DialogNoActionBar;
    public static final int BottomTopViceVersaAnimation = R.style.BottomTopViceVersaAnimation;
    public static final int CustomBottomSheetDialogTheme = R.style.CustomBottomSheetDialogTheme;
    public static final int theme_app_full_scrren = R.style.theme_app_full_scrren;
    /**
     * Regular_B17_16sp is also held in res.StyleIds, and Medium_B1_18sp in res.style; each copy
     * reads the same R field, so they hold equal ids.
     */
    public static final int Regular_B17_16sp = R.style.Regular_B17_16sp;
}
