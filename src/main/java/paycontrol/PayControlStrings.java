package paycontrol;

import com.lorsatix.sg.syviro.R;

/**
 * The card payment controls flow's strings that PelnoTra shows itself.
 */
public final class PayControlStrings {
    private PayControlStrings() { }

    public static final int cpc_alert_head_session = R.string.cpc_syviro_alert_title;
    public static final int cpc_error_no_eligible_card = R.string.cpc_error_no_eligible_card;
    public static final int ok = R.string.ok;
}
