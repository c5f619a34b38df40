package onboarding;

import com.lorsatix.sg.syviro.R;

/**
 * Onboarding colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int colorB5 = R.color.colorB5;
}
