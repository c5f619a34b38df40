package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Animation ids. Resource ids of the app, each taken from its generated R.
 */
public final class AnimIds {
    public static final int slide_in_payment_anim = R.anim.slide_in_payment_anim;
    public static final int slide_out_payment_anim = R.anim.slide_out_payment_anim;
}
