package appres;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int activity_adhoc_transfer = R.layout.activity_adhoc_transfer;
}
