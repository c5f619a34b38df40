/*
 * Re-exports view ids from the app's generated R as int constants under the same names, so
 * ViewIds.toolBar holds the same value as R.id.toolBar and findViewById with either finds the same
 * view. Each field is read from R when the class is initialised, and an id exists in R only while
 * some resource declares it.
 */
package hw;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    /**
     * These are two separate ids, so a screen whose layout declares only one of back_btn and
     * back_icon gets null from findViewById for the other.
     */
    public static final int back_btn = R.id.back_btn;
    public static final int back_icon = R.id.back_icon;
    public static final int btn_paynow_backtohome_id = R.id.btn_paynow_backtohome_id;
    public static final int btn_paynow_gotoprofile_id = R.id.btn_paynow_gotoprofile_id;
    public static final int curracyToolBar = R.id.curracyToolBar;
    public static final int dropdownList = R.id.dropdownList;
    /**
     * SearchBarHelper does not look up this id; it finds its field by R.id.et_search, so a bar
     * whose field has only editText_search is not found by it.
     */
    public static final int editText_search = R.id.editText_search;
    public static final int ic_logo_footer_iv = R.id.ic_logo_footer_iv;
    public static final int img_delete = R.id.img_delete;
    public static final int iv_status_completion = R.id.iv_status_completion;
    public static final int logout_icon = R.id.logout_icon;
    public static final int paynow_register_preview = R.id.paynow_register_preview;
    public static final int seemore = R.id.seemore;
    /**
     * More than one layout can declare this generic id, and findViewById returns the first view
     * with it in the searched hierarchy, so call it on the right parent.
     */
    public static final int text = R.id.text;
    public static final int text_transfer_result = R.id.text_transfer_result;
    public static final int add_recipient_rootview_id = R.id.add_recipient_rootview_id;
    public static final int add_recipient_text_id = R.id.add_recipient_text_id;
    public static final int payee_recent = R.id.payee_recent;
    public static final int recent_payee_empty_state_container = R.id.recent_payee_empty_state_container;
    public static final int rl_left_line = R.id.rl_left_line;
    public static final int rl_right_line = R.id.rl_right_line;
    public static final int scheduled_transfers = R.id.scheduled_transfers;
    public static final int tv_scheduled_transfer_count = R.id.tv_scheduled_transfer_count;
    /**
     * button_next and layoutNext are distinct values, so code must look up whichever one the
     * inflated layout declares.
     */
    public static final int button_next = R.id.button_next;
    public static final int currency_exchange_rate = R.id.currency_exchange_rate;
    public static final int iv_exchange = R.id.iv_exchange;
    public static final int text_exchange_rate = R.id.text_exchange_rate;
    public static final int text_mca_message = R.id.text_mca_message;
    public static final int tv_from_currency = R.id.tv_from_currency;
    public static final int tv_to_currency = R.id.tv_to_currency;
    public static final int textView_Review_note_500k = R.id.textView_Review_note_500k;
    public static final int launcheractivity_container = R.id.launcheractivity_container;
    /**
     * toolBar and curracyToolBar are distinct ids, and findViewById with the one a layout lacks
     * returns null.
     */
    public static final int toolBar = R.id.toolBar;
    public static final int dbsLabel = R.id.dbsLabel;
    public static final int layoutNext = R.id.layoutNext;
    public static final int tv_limit_complete_title = R.id.tv_limit_complete_title;
    public static final int tv_limit_complete_value = R.id.tv_limit_complete_value;
    public static final int tv_limit_complete_refno = R.id.tv_limit_complete_refno;
    public static final int btn_limit_complete = R.id.btn_limit_complete;
    public static final int image_top_nav_left = R.id.image_top_nav_left;
    public static final int text_toolbar_title = R.id.text_toolbar_title;
    public static final int rv_select_occupation_id = R.id.rv_select_occupation_id;
    public static final int tv_no_occupation_list = R.id.tv_no_occupation_list;
    public static final int fl_pellaza_react_container = R.id.fl_pellaza_react_container;
    public static final int layout_input_from = R.id.layout_input_from;
    public static final int text_field1_amount = R.id.text_field1_amount;
    public static final int appCompatEditText = R.id.appCompatEditText;
    public static final int text_field2_amount = R.id.text_field2_amount;
    public static final int txt_transaction_date_value = R.id.txt_transaction_date_value;
    public static final int txt_description_value = R.id.txt_description_value;
    public static final int txt_transaction_type_value = R.id.txt_transaction_type_value;
    public static final int image_dbs_logo = R.id.image_dbs_logo;
    public static final int btn_return_home = R.id.btn_return_home;
}
