package app.res.anim;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth account application's terms screen, each taken from the app's generated R.
 */
public final class Ids {
    public static final int tnc_item_view = R.id.tnc_item_view;
    public static final int topItemText = R.id.topItemText;
    public static final int notesLayout = R.id.notesLayout;
    public static final int arrow = R.id.arrow;

    private Ids() {
    }
}
