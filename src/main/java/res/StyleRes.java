package res;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleRes {
    public static final int FullScreenDialogStyle = R.style.FullScreenDialogStyle;
    public static final int LeftRightViceVersaAnimation = R.style.LeftRightViceVersaAnimation;
}
