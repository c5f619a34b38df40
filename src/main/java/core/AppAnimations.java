/*
 * Holds the app's animation resource ids as int constants, each read from R.anim when the class
 * initialises and named exactly as its resource.
 */
package core;

import com.lorsatix.sg.syviro.R;

/**
 * Animation ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppAnimations {
    /**
     * Each constant is an id, not an animation: callers load it, as
     * AnimationUtils.loadAnimation(context, id) does.
     */
    public static final int anim_exit = R.anim.anim_exit;
    public static final int anim_pop_enter = R.anim.anim_pop_enter;
    public static final int enteranimation = R.anim.enteranimation;
    public static final int popexitanimation = R.anim.popexitanimation;
    public static final int slide_down_to_up = R.anim.slide_down_to_up;
    public static final int slide_in_from_rigth = R.anim.slide_in_from_rigth;
    public static final int slide_out_to_left = R.anim.slide_out_to_left;
    public static final int slide_up_to_down = R.anim.slide_up_to_down;
}
