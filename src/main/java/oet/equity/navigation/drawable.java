package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the equity trading screens.
 */
public final class drawable {
    public static final int ic_no_transactions = R.drawable.ic_no_transactions;
    public static final int ic_error_airplane_broken = R.drawable.ic_error_airplane_broken;

    private drawable() {
    }
}
