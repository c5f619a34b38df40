package hw;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    public static final int back_btn = R.id.back_btn;
    public static final int back_icon = R.id.back_icon;
    public static final int btn_paynow_backtohome_id = R.id.btn_paynow_backtohome_id;
    public static final int btn_paynow_gotoprofile_id = R.id.btn_paynow_gotoprofile_id;
    public static final int curracyToolBar = R.id.curracyToolBar;
    public static final int dropdownList = R.id.dropdownList;
    public static final int editText_search = R.id.editText_search;
    public static final int ic_logo_footer_iv = R.id.ic_logo_footer_iv;
    public static final int img_delete = R.id.img_delete;
    public static final int iv_status_completion = R.id.iv_status_completion;
    public static final int logout_icon = R.id.logout_icon;
    public static final int paynow_register_preview = R.id.paynow_register_preview;
    public static final int seemore = R.id.seemore;
    public static final int text = R.id.text;
    public static final int text_transfer_result = R.id.text_transfer_result;
}
