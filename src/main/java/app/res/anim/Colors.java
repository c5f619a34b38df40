package app.res.anim;

import com.lorsatix.sg.syviro.R;

/**
 * Colours of the wealth account application's terms screen, each taken from the app's generated R.
 */
public final class Colors {
    public static final int wmastphyperlink = R.color.wmastphyperlink;
    public static final int trout_black = R.color.trout_black;

    private Colors() {
    }
}
