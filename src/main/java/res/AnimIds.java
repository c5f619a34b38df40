package res;

import com.lorsatix.sg.syviro.R;

/**
 * Animation ids. Resource ids of the app, each taken from its generated R.
 */
public final class AnimIds {
    public static final int enteranimation = R.anim.enteranimation;
    public static final int exitanimation = R.anim.exitanimation;
    public static final int popenteranimation = R.anim.popenteranimation;
    public static final int popexitanimation = R.anim.popexitanimation;
    public static final int slidedown = R.anim.slidedown;
    public static final int slideup = R.anim.slideup;
    public static final int no_anim = R.anim.no_anim;
    public static final int slidedownfromtop = R.anim.slidedownfromtop;
}
