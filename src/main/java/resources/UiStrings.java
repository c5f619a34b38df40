/*
 * Aliases string ids from R.string as static final ints filled when the class loads. Each resolves
 * to localized text only through the resources.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the planner's screens, each taken from the app's generated R.
 */
public final class UiStrings {
    public static final int budget_average_txt = R.string.budget_average_txt;
    public static final int level2header = R.string.level2header;
    public static final int sailor_your_risk_profile_header = R.string.sailor_your_risk_profile_header;
    public static final int sailor_risk_profile_tag = R.string.sailor_risk_profile_tag;
    public static final int sailor_learn_more = R.string.sailor_learn_more;
    public static final int sailor_completed_on = R.string.sailor_completed_on;

    /**
     * The private constructor forbids instances; only the static fields are used.
     */
    private UiStrings() {
    }
}
