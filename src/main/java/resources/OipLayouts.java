package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the dormant account activation's screens, each taken from the app's generated R.
 */
public final class OipLayouts {
    public static final int activity_dormancyuplift_completion = R.layout.activity_dormancyuplift_completion;

    private OipLayouts() {
    }
}
