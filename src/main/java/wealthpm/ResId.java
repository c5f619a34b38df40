package wealthpm;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth portfolio screens.
 */
public final class ResId {
    public static final int mfe_container = R.id.mfe_container;

    private ResId() {
    }
}
