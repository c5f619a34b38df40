package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Style ids. Resource ids of the app, each taken from its generated R.
 */
public final class StyleRes {
    public static final int transparent_dialog_style = R.style.transparent_dialog_style;
}
