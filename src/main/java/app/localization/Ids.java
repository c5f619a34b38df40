package app.localization;

import com.lorsatix.sg.syviro.R;

/**
 * Views of the trading screens, each taken from the app's R.
 */
public final class Ids {
    public static final int webviewFrame = R.id.webviewFrame;
    public static final int iv_toolbar_left = R.id.iv_toolbar_left;
    public static final int overlay_app_bar = R.id.overlay_app_bar;
    public static final int tv_toolbar_title = R.id.tv_toolbar_title;

    private Ids() {
    }
}
