package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Text appearances of values in the wealth information views, each taken from the generated R.
 */
public final class TextAppearance {
    public static final int Medium_White_14sp = R.style.Medium_White_14sp;

    private TextAppearance() {
    }
}
