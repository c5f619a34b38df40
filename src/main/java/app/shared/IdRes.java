/*
 * Collects view ids from the app's generated R class as constants of one class, so other code can
 * name them without importing R.
 */
package app.shared;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class IdRes {
    /**
     * Each field takes its id directly from R, so an id renamed or removed in the layouts makes
     * its line here fail to compile.
     */
    public static final int btn_action = R.id.btn_action;
    public static final int desc = R.id.desc;
    public static final int img_banner = R.id.img_banner;
    public static final int layout_header = R.id.layout_header;
    public static final int rv_account_list = R.id.rv_account_list;
    public static final int rv_contact_list = R.id.rv_contact_list;
    public static final int rv_purpose_list = R.id.rv_purpose_list;
    public static final int title = R.id.title;
    public static final int logout_icon = R.id.logout_icon;
    public static final int back_icon = R.id.back_icon;
    public static final int iv_show_details = R.id.iv_show_details;
    public static final int iv_hide_details = R.id.iv_hide_details;
    public static final int txt_title = R.id.txt_title;
}
