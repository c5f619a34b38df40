package core;

import com.lorsatix.sg.syviro.R;

/**
 * Text styles of the equity picks page.
 */
public final class Styles {
    public static final int Medium_B3_16sp = R.style.Medium_B3_16sp;

    private Styles() {
    }
}
