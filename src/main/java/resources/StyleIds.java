package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleIds {
    public static final int BottomTopViceVersaAnimation = R.style.BottomTopViceVersaAnimation;
    public static final int DialogNoActionBar = R.style.DialogNoActionBar;
    public static final int LeftRightViceVersaAnimation = R.style.LeftRightViceVersaAnimation;
}
