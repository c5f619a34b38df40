package estatementres;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class EstatementLayoutIds {
    public static final int activity_library = R.layout.activity_library;
}
