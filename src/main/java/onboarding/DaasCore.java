package onboarding;

import com.lorsatix.sg.syviro.R;

/**
 * Onboarding view ids. Resource ids of the app, each taken from its generated R.
 */
public final class DaasCore {
    public static final int launcheractivity_container = R.id.launcheractivity_container;
    public static final int progress_bar_message = R.id.progress_bar_message;
}
