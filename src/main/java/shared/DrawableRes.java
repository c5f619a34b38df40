package shared;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids of the UPI screens, each taken from the generated R.
 */
public final class DrawableRes {
    public static final int ic_prompt_pay_completion = R.drawable.ic_prompt_pay_completion;
    public static final int ic_pending = R.drawable.ic_pending;
    public static final int ic_failure = R.drawable.ic_failure;
}
