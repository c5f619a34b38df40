package onboarding;

import com.lorsatix.sg.syviro.R;

/**
 * Onboarding animation ids. Resource ids of the app, each taken from its generated R.
 */
public final class AnimRes {
    public static final int enteranimation = R.anim.enteranimation;
    public static final int exitanimation = R.anim.exitanimation;
    public static final int mfe_popenteranimation = R.anim.mfe_popenteranimation;
    public static final int popexitanimation = R.anim.popexitanimation;
    public static final int slidedown = R.anim.slidedown;
    public static final int slideup = R.anim.slideup;
}
