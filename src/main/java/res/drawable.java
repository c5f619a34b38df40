package res;

import com.lorsatix.sg.syviro.R;

/**
 * Drawable ids. Resource ids of the app, each taken from its generated R.
 */
public final class drawable {
    public static final int ic_forward_arrow_gray = R.drawable.ic_forward_arrow_gray;
}
