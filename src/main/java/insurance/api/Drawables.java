package insurance.api;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class Drawables {
    public static final int ic_dbs = R.drawable.ic_dbs;
    public static final int ic_posb = R.drawable.ic_posb;
    public static final int ic_cross = R.drawable.ic_cross;
}
