package mb;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the app, each taken from its generated R.
 */
public final class Id {
    public static final int icon = R.id.icon;
    public static final int nameText = R.id.nameText;
    public static final int dbs_popup_button_cancel = R.id.dbs_popup_button_cancel;
    public static final int dbs_popup_button_done = R.id.dbs_popup_button_done;
}
