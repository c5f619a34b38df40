/*
 * Collects colour resource ids, each copied from the R.color field with the same name, so a
 * renamed colour resource needs its constant changed too. Each constant is an int reference;
 * resolving it to a colour against the current theme is left to the code that reads it. Constants
 * for the same name in other classes read the same field, so they hold equal values.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    /**
     * The pressed and normal onboarding colours are two separate ids; this class does not choose
     * between them.
     */
    public static final int onboarding_btn_pressed = R.color.onboarding_btn_pressed;
    public static final int onboarding_btn_normal = R.color.onboarding_btn_normal;
    public static final int appBackground = R.color.appBackground;
    public static final int text_disable_color = R.color.text_disable_color;
    public static final int white = R.color.white;
    public static final int translucent = R.color.translucent;
    public static final int light_green_text_color = R.color.light_green_text_color;
    public static final int red_green_text_color = R.color.red_green_text_color;
    public static final int calender_floatingtextcolor = R.color.calender_floatingtextcolor;
    /**
     * The six spending_cat_dot ids are separate R values; R assigns them, so they need not be
     * consecutive and can't be reached by adding an offset to the first.
     */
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
    public static final int colorWhite = R.color.colorWhite;
    /**
     * Blue, Gold and Red variants follow, three for the main button colour and three for its
     * disabled text; this class ties no variant to a theme, the caller picks.
     */
    public static final int colorButtonMainForBlue = R.color.colorButtonMainForBlue;
    public static final int colorButtonMainForGold = R.color.colorButtonMainForGold;
    public static final int colorButtonMainForRed = R.color.colorButtonMainForRed;
    public static final int colorTextButtonMainDisabledForBlue = R.color.colorTextButtonMainDisabledForBlue;
    public static final int colorTextButtonMainDisabledForGold = R.color.colorTextButtonMainDisabledForGold;
    public static final int colorTextButtonMainDisabledForRed = R.color.colorTextButtonMainDisabledForRed;
    /**
     * Seven selector ids follow: black main and oval, blue sub, gold main, oval and sub, and red
     * sub.
     */
    public static final int blacktheme_main_btn_text_selector = R.color.blacktheme_main_btn_text_selector;
    public static final int blacktheme_oval_btn_text_selector = R.color.blacktheme_oval_btn_text_selector;
    public static final int bluetheme_sub_btn_text_selector = R.color.bluetheme_sub_btn_text_selector;
    public static final int goldtheme_main_btn_text_selector = R.color.goldtheme_main_btn_text_selector;
    public static final int goldtheme_oval_btn_text_selector = R.color.goldtheme_oval_btn_text_selector;
    public static final int goldtheme_sub_btn_text_selector = R.color.goldtheme_sub_btn_text_selector;
    public static final int redtheme_sub_btn_text_selector = R.color.redtheme_sub_btn_text_selector;
    /**
     * colorBlue1, black, posb_blue_color and translucent are also in ColorIds, and appbar in
     * ColorResourceIds, each from the same R.color field.
     */
    public static final int colorBlue1 = R.color.colorBlue1;
    public static final int calender_divider_color = R.color.calender_divider_color;
    public static final int colorGreen = R.color.colorGreen;
    public static final int colorR3 = R.color.colorR3;
    public static final int colorY1 = R.color.colorY1;
    public static final int colorStatus = R.color.colorStatus;
    public static final int accessibility_dark_grey = R.color.accessibility_dark_grey;
    public static final int colorB1 = R.color.colorB1;
    public static final int red = R.color.red;
    public static final int black = R.color.black;
    public static final int appbar = R.color.appbar;
    public static final int colorPrimaryGold = R.color.colorPrimaryGold;
    public static final int blue_text_color = R.color.blue_text_color;
    public static final int posb_blue_color = R.color.posb_blue_color;
    public static final int web_view_background_color = R.color.web_view_background_color;
}
