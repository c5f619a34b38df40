package resources;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    public static final int amountValue = R.id.amountValue;
    public static final int appCompatEditText = R.id.appCompatEditText;
    public static final int back_btn = R.id.back_btn;
    public static final int btn_login_later = R.id.btn_login_later;
    public static final int btn_return_home = R.id.btn_return_home;
    public static final int button_next = R.id.button_next;
    public static final int cny_bank_name = R.id.cny_bank_name;
    public static final int cny_branch_name = R.id.cny_branch_name;
    public static final int cny_city_name = R.id.cny_city_name;
    public static final int cny_province_name = R.id.cny_province_name;
    public static final int curracyToolBar = R.id.curracyToolBar;
    public static final int dest_account = R.id.dest_account;
    public static final int image_dest = R.id.image_dest;
    public static final int image_nav_src_list = R.id.image_nav_src_list;
    public static final int image_result = R.id.image_result;
    public static final int image_top_nav_left = R.id.image_top_nav_left;
    public static final int image_top_nav_right = R.id.image_top_nav_right;
    public static final int launcheractivity_container = R.id.launcheractivity_container;
    public static final int popup_description = R.id.popup_description;
    public static final int popup_heading = R.id.popup_heading;
    public static final int recycler_view = R.id.recycler_view;
    public static final int reference_number = R.id.reference_number;
    public static final int scheduled_tabs = R.id.scheduled_tabs;
    public static final int scheduled_viewpager_item = R.id.scheduled_viewpager_item;
    public static final int scrollView = R.id.scrollView;
    public static final int search_add = R.id.search_add;
    public static final int search_back = R.id.search_back;
    public static final int search_input = R.id.search_input;
    public static final int search_list = R.id.search_list;
    public static final int search_title = R.id.search_title;
    public static final int source_account = R.id.source_account;
    public static final int test_cellSelectCurrency = R.id.test_cellSelectCurrency;
    public static final int text = R.id.text;
    public static final int text_authorized_amount = R.id.text_authorized_amount;
    public static final int text_description = R.id.text_description;
    public static final int text_dest_account = R.id.text_dest_account;
    public static final int text_dest_name = R.id.text_dest_name;
    public static final int text_remaining_amount = R.id.text_remaining_amount;
    public static final int text_src_account = R.id.text_src_account;
    public static final int text_src_name = R.id.text_src_name;
    public static final int text_status = R.id.text_status;
    public static final int text_toolbar_title = R.id.text_toolbar_title;
    public static final int text_transfer_date = R.id.text_transfer_date;
    public static final int text_transfer_result = R.id.text_transfer_result;
    public static final int toolbar_layout = R.id.toolbar_layout;
    public static final int top_navigation_bar = R.id.top_navigation_bar;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_value = R.id.tv_value;
    public static final int webview = R.id.webview;
}
