package mb;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids of the app, each taken from its generated R.
 */
public final class Style {
    public static final int Regular_White_16sp = R.style.Regular_White_16sp;
    public static final int Regular_White_18sp = R.style.Regular_White_18sp;
}
