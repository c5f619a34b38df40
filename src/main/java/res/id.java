package res;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class id {
    public static final int btn_alert_okay = R.id.btn_alert_okay;
    public static final int tv_alert_body = R.id.tv_alert_body;
    public static final int tv_alert_server_title = R.id.tv_alert_server_title;
}
