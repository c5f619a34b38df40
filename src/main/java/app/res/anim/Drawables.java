package app.res.anim;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the wealth account application's terms screen, each taken from the app's generated R.
 */
public final class Drawables {
    public static final int ic_list_uparrow = R.drawable.ic_list_uparrow;
    public static final int ic_chevron_down_arrow = R.drawable.ic_chevron_down_arrow;

    private Drawables() {
    }
}
