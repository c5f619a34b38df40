package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the planner's screens, each taken from the app's generated R.
 */
public final class UiStrings {
    public static final int budget_average_txt = R.string.budget_average_txt;
    public static final int level2header = R.string.level2header;

    private UiStrings() {
    }
}
