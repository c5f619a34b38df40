/*
 * Aliases style ids from R.style, to be applied as text appearances or styles. Each field is a
 * static final int filled when the class loads.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Text styles of the wealth portfolio screens.
 */
public final class ResStyle {
    public static final int Medium_B1_16sp = R.style.Medium_B1_16sp;
    public static final int Medium_B1_18sp = R.style.Medium_B1_18sp;
    /**
     * Medium_White_14sp holds the same id as Styles.Medium_White_14sp and
     * TextAppearance.Medium_White_14sp, since all three read R.style.Medium_White_14sp. Changing
     * that style changes every place using any of them.
     */
    public static final int Medium_White_14sp = R.style.Medium_White_14sp;
    public static final int Medium_White_16sp = R.style.Medium_White_16sp;
    public static final int Medium_White_20sp = R.style.Medium_White_20sp;
    public static final int Regular_B1_16dp = R.style.Regular_B1_16dp;
    public static final int pm_concat_text_1 = R.style.pm_concat_text_1;
    public static final int pm_concat_text_3 = R.style.pm_concat_text_3;
    public static final int pm_concat_text_4 = R.style.pm_concat_text_4;

    /**
     * No instances can be made; only the static fields are meant to be read.
     */
    private ResStyle() {
    }
}
