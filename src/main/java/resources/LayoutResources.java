package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the portfolio screens, each taken from the app's generated R.
 */
public final class LayoutResources {
    public static final int activity_custom_range = R.layout.activity_custom_range;

    public static final int fragment_performance = R.layout.fragment_performance;
    private LayoutResources() {
    }
}
