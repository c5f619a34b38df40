package navigation;

import android.app.Activity;

import com.lorsatix.sg.syviro.R;

/**
 * The animations of the trading screens' transitions, by the number the screens pass.
 */
public final class TransitionHelper {

    /**
     * The screen closes by sliding down.
     */
    public static final int CLOSE = 5;

    private TransitionHelper() {
    }

    public static void apply(Activity activity, int transition) {
        if (transition == CLOSE) {
            activity.overridePendingTransition(R.anim.no_anim, R.anim.slidedown);
        }
    }
}
