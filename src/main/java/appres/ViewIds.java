package appres;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    public static final int launcheractivity_container = R.id.launcheractivity_container;
}
