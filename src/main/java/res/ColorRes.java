package res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int appBackground = R.color.appBackground;
    public static final int text_disable_color = R.color.text_disable_color;
    public static final int white = R.color.white;
    public static final int translucent = R.color.translucent;
    public static final int light_green_text_color = R.color.light_green_text_color;
    public static final int red_green_text_color = R.color.red_green_text_color;
    public static final int calender_floatingtextcolor = R.color.calender_floatingtextcolor;
    public static final int spending_cat_dot_1 = R.color.spending_cat_dot_1;
    public static final int spending_cat_dot_2 = R.color.spending_cat_dot_2;
    public static final int spending_cat_dot_3 = R.color.spending_cat_dot_3;
    public static final int spending_cat_dot_4 = R.color.spending_cat_dot_4;
    public static final int spending_cat_dot_5 = R.color.spending_cat_dot_5;
    public static final int spending_cat_dot_6 = R.color.spending_cat_dot_6;
    public static final int colorB3 = R.color.colorB3;
    public static final int disable_save = R.color.disable_save;
    public static final int colorAccent = R.color.colorAccent;
    public static final int colorB5 = R.color.colorB5;
}
