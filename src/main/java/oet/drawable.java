package oet;

import com.lorsatix.sg.syviro.R;

/**
 * Images of the trade tab.
 */
public final class drawable {
    public static final int ic_investbetter_solvaza = R.drawable.ic_investbetter_solvaza;

    private drawable() {
    }
}
