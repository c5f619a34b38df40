package hw;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids. Resource ids of the app, each taken from its generated R.
 */
public final class ColorRes {
    public static final int appBackground = R.color.appBackground;
    public static final int colorB10 = R.color.colorB10;
    public static final int cpc_replace_card = R.color.cpc_replace_card;
    public static final int notification_block_bg_color = R.color.notification_block_bg_color;
    public static final int notification_block_stroke_color = R.color.notification_block_stroke_color;
    public static final int text_color = R.color.text_color;
}
