package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the equity trading screens.
 */
public final class id {
    public static final int tv_body = R.id.tv_body;

    private id() {
    }
}
