package resources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class Ids {
    public static final int backup_container = R.id.backup_container;
    public static final int cancel_button = R.id.cancel_button;
    public static final int fingerprint_container = R.id.fingerprint_container;
    public static final int fingerprint_icon = R.id.fingerprint_icon;
    public static final int fingerprint_status = R.id.fingerprint_status;
    public static final int new_fingerprint_enrolled_description = R.id.new_fingerprint_enrolled_description;
    public static final int password_description = R.id.password_description;
    public static final int use_fingerprint_in_future_check = R.id.use_fingerprint_in_future_check;
}
