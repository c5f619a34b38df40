package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * Boolean ids. Resource ids of the app, each taken from its generated R.
 */
public final class BoolRes {
    public static final int is_vkey_prod_config = R.bool.is_vkey_prod_config;
}
