/*
 * Aliases drawable resource ids from R.drawable as static final ints filled when the class loads,
 * with no state or methods.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the wealth portfolio screens.
 */
public final class ResDrawable {
    public static final int ic_black_cross = R.drawable.ic_black_cross;
    public static final int ic_triangle_green = R.drawable.ic_triangle_green;
    public static final int ic_triangle_red = R.drawable.ic_triangle_red;
    public static final int ic_white_cross = R.drawable.ic_white_cross;
    public static final int round_color_code = R.drawable.round_color_code;

    /**
     * Each value is a drawable id, so it is loaded through the resources or set on an image view
     * rather than used as a colour or a bitmap.
     */
    public static final int arrow_selected = R.drawable.arrow_selected;
    public static final int arrow_unselected = R.drawable.arrow_unselected;
    public static final int ic_portrait_white = R.drawable.ic_portrait_white;
    public static final int ic_landscape_white = R.drawable.ic_landscape_white;
    public static final int ic_itallic_info_icon = R.drawable.ic_itallic_info_icon;
    private ResDrawable() {
    }
}
