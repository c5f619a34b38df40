package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int activity_cancel_scheduled_transfer = R.layout.activity_cancel_scheduled_transfer;
    public static final int activity_currency_list = R.layout.activity_currency_list;
    public static final int activity_mcatransfer = R.layout.activity_mcatransfer;
    public static final int activity_ownsource_list = R.layout.activity_ownsource_list;
    public static final int activity_waiting_room = R.layout.activity_waiting_room;
    public static final int fragment_cny_bank_details = R.layout.fragment_cny_bank_details;
    public static final int fragment_search_list = R.layout.fragment_search_list;
    public static final int fragment_transparent_view = R.layout.fragment_transparent_view;
    public static final int fragment_web_view = R.layout.fragment_web_view;
    public static final int item_preview_confirm_payee_detail = R.layout.item_preview_confirm_payee_detail;
    public static final int standing_activity = R.layout.standing_activity;
}
