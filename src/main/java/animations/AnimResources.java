package animations;

import com.lorsatix.sg.syviro.R;

/**
 * Screen transition animations, each taken from the app's generated R.
 */
public final class AnimResources {
    public static final int slideup = R.anim.slideup;
    public static final int no_anim = R.anim.no_anim;
    public static final int slidedown = R.anim.slidedown;
    public static final int slidedownfromtop = R.anim.slidedownfromtop;

    private AnimResources() {
    }
}
