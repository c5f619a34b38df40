package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Raw resource ids. Resource ids of the app, each taken from its generated R.
 */
public final class RawResources {
    public static final int analytics = R.raw.analytics;
    public static final int nolivebetter_animation = R.raw.nolivebetter_animation;
}
