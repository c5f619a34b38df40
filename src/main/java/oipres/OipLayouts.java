package oipres;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth account application's screens, each taken from the app's generated R.
 */
public final class OipLayouts {
    public static final int activity_submit_w8_ben_web_view = R.layout.activity_submit_w8_ben_web_view;
    public static final int activity_wmastp_review = R.layout.activity_wmastp_review;
    public static final int activity_wmastp_tnc = R.layout.activity_wmastp_tnc;
    public static final int activity_wmastp_apply_for_wma = R.layout.activity_wmastp_apply_for_wma;

    private OipLayouts() {
    }
}
