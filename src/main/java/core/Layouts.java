package core;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the equity picks page.
 */
public final class Layouts {
    public static final int fragment_equity_singapore = R.layout.fragment_equity_singapore;

    private Layouts() {
    }
}
