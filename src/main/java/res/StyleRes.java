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
}
