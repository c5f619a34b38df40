package app.bridge2;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the DAAS module, each taken from the app's generated R.
 */
public final class ResourceIds {
    public static final int dbs_loading_progressbar = R.layout.dbs_loading_progressbar;
    public static final int fragment_web_daas_layout = R.layout.fragment_web_daas_layout;
}
