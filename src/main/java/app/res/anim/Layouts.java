package app.res.anim;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth account application's terms screen, each taken from the app's generated R.
 */
public final class Layouts {
    public static final int wmastp_tnc_recycler_item = R.layout.wmastp_tnc_recycler_item;

    private Layouts() {
    }
}
