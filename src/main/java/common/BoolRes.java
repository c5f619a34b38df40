package common;

import com.lorsatix.sg.syviro.R;

/**
 * Boolean ids. Resource ids of the app, each taken from its generated R.
 */
public final class BoolRes {
    public static final int is_multibuild = R.bool.is_multibuild;
}
