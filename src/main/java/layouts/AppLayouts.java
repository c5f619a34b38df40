package layouts;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the app, each taken from its generated R.
 */
public final class AppLayouts {
    public static final int error_dialog_item = R.layout.error_dialog_item;
}
