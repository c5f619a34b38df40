/*
 * Lists button selector drawables by theme, round ones for gold and black, rectangular main and
 * sub ones for red, blue and gold, plus three ic_cpc icons, each read from R.drawable under the
 * same name.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the themed wealth buttons.
 */
public final class DrawableRes {
    public static final int goldtheme_roundbtn_selector = R.drawable.goldtheme_roundbtn_selector;
    public static final int blacktheme_roundbtn_selector = R.drawable.blacktheme_roundbtn_selector;
    public static final int redtheme_rectanglebtn_selector = R.drawable.redtheme_rectanglebtn_selector;
    public static final int bluetheme_rectanglebtn_selector = R.drawable.bluetheme_rectanglebtn_selector;
    public static final int goldtheme_rectanglebtn_selector = R.drawable.goldtheme_rectanglebtn_selector;
    public static final int redtheme_rectangle_sub_btn_selector = R.drawable.redtheme_rectangle_sub_btn_selector;
    public static final int bluetheme_rectangle_sub_btn_selector = R.drawable.bluetheme_rectangle_sub_btn_selector;
    public static final int goldtheme_rectangle_sub_btn_selector = R.drawable.goldtheme_rectangle_sub_btn_selector;

    /**
     * The private constructor stops instances; the fields after it are still static constants, and
     * their place in the file changes nothing.
     */
    private DrawableRes() {
    }
    public static final int ic_cpc_green_tick = R.drawable.ic_cpc_green_tick;
    public static final int ic_cpc_triangle_exclamation = R.drawable.ic_cpc_triangle_exclamation;
    public static final int ic_cpc_ci_monthlyspendlimit = R.drawable.ic_cpc_ci_monthlyspendlimit;
}
