package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Raw resource ids. Resource ids of the app, each taken from its generated R.
 */
public final class RawIds {
    public static final int map_style = R.raw.map_style;
}
