package mb;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the app, each taken from its generated R.
 */
public final class Layout {
    public static final int tag = R.layout.tag;
}
