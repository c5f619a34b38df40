package mb;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the app, each taken from its generated R.
 */
public final class Id {
    public static final int icon = R.id.icon;
    public static final int nameText = R.id.nameText;
}
