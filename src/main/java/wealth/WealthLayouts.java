package wealth;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth trade screens.
 */
public final class WealthLayouts {
    public static final int activity_oet_landing = R.layout.activity_oet_landing;

    private WealthLayouts() {
    }
}
