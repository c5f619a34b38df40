package common;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int oet_prod_key_new = R.string.oet_prod_key_new;
    public static final int oet_prod_key_old = R.string.oet_prod_key_old;
    public static final int oet_uat_key_new = R.string.oet_uat_key_new;
    public static final int oet_uat_key_old = R.string.oet_uat_key_old;
}
