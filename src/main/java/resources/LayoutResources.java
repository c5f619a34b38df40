package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the portfolio and planner screens, each taken from the app's generated R.
 */
public final class LayoutResources {
    public static final int activity_custom_range = R.layout.activity_custom_range;
    public static final int sailor_set_budget_level_two = R.layout.sailor_set_budget_level_two;
    public static final int mimo_pie_chart_fragment = R.layout.mimo_pie_chart_fragment;
    public static final int sailor_fragment_ipqrisk_profile_result = R.layout.sailor_fragment_ipqrisk_profile_result;

    public static final int fragment_performance = R.layout.fragment_performance;
    private LayoutResources() {
    }
}
