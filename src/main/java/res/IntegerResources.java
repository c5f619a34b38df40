package res;

import com.lorsatix.sg.syviro.R;

/**
 * Integer resources. Resource ids of the app, each taken from its generated R.
 */
public final class IntegerResources {
    public static final int max_otp_char = R.integer.max_otp_char;
}
