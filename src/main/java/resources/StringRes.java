package resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int back_home = R.string.back_home;
    public static final int com_lorsatix_dbsa_PERFORMANCE_INFO = R.string.com_lorsatix_dbsa_PERFORMANCE_INFO;
    public static final int payment_animation_message1 = R.string.payment_animation_message1;
    public static final int payment_animation_message2 = R.string.payment_animation_message2;
    public static final int payment_animation_message3 = R.string.payment_animation_message3;
    public static final int payment_animation_message4 = R.string.payment_animation_message4;
    public static final int search_for_a_branch = R.string.search_for_a_branch;
    public static final int search_for_a_city = R.string.search_for_a_city;
    public static final int search_for_a_province = R.string.search_for_a_province;
    public static final int select_branch = R.string.select_branch;
    public static final int select_city = R.string.select_city;
    public static final int select_fund_source = R.string.select_fund_source;
    public static final int select_province = R.string.select_province;
    public static final int splash_dalviRenErrorMessage = R.string.splash_dalviRenErrorMessage;
    public static final int splash_waitingRoomText = R.string.splash_waitingRoomText;
    public static final int splash_waitingRoomTitle = R.string.splash_waitingRoomTitle;
    public static final int start_investing = R.string.start_investing;
    public static final int waiting_description = R.string.waiting_description;
    public static final int waiting_header = R.string.waiting_header;
}
