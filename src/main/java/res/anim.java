package res;

import com.lorsatix.sg.syviro.R;

/**
 * Animation ids. Resource ids of the app, each taken from its generated R.
 */
public final class anim {
    public static final int anim_exit = R.anim.anim_exit;
    public static final int anim_pop_enter = R.anim.anim_pop_enter;
    public static final int enteranimation = R.anim.enteranimation;
    public static final int popexitanimation = R.anim.popexitanimation;
    public static final int slidedown = R.anim.slidedown;
    public static final int slideup = R.anim.slideup;
}
