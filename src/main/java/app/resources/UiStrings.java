package app.resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class UiStrings {
    public static final int sailor_btnWarningMsg = R.string.sailor_btnWarningMsg;
}
