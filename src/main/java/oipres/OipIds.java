/*
 * Exposes eleven view ids of the wealth account application screens from the app's generated R,
 * each under its R name, in a class that only holds constants.
 */
package oipres;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth account application's screens, each taken from the app's generated R.
 */
public final class OipIds {
    public static final int toolbar = R.id.toolbar;
    public static final int w8ben_web_view = R.id.w8ben_web_view;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_apply_now = R.id.btn_apply_now;
    public static final int verify_details_view = R.id.verify_details_view;
    public static final int header_tv = R.id.header_tv;
    public static final int footer_tv = R.id.footer_tv;
    public static final int recyclerView = R.id.recyclerView;
    public static final int btn_accept = R.id.btn_accept;
    public static final int tnc_scrollview = R.id.tnc_scrollview;
    public static final int mainLayout = R.id.mainLayout;

    /**
     * No instance is ever needed, because every member is a static constant.
     */
    private OipIds() {
    }
}
