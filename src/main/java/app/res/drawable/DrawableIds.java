/*
 * Holds a fixed table of named int constants with no methods and nothing computed at run time.
 * Code elsewhere reads a number by its field name, as in DrawableIds.abc_vector_test. Each field
 * is a static final int set from a literal, so it is a compile-time constant: the compiler copies
 * the number into every class that uses it. As a result no state is shared at run time and there
 * is no call order to respect.
 */
package app.res.drawable;

/**
 * Declared final so it cannot be subclassed. Because the values are copied into callers when they
 * are compiled, changing a number here does not reach callers that were already compiled until
 * they are rebuilt too.
 */
public final class DrawableIds {
    /**
     * Values rise strictly from top to bottom while the names run in alphabetical order, so a new
     * entry keeps this layout only if both its name and its number fall between its neighbours.
     * Every value is distinct, which lets any set of these fields serve as case labels in one
     * switch without a duplicate-label compile error. All values lie between 2131230997 and
     * 2131234684, about 16.2 million below Integer.MAX_VALUE (2147483647), so each literal fits in
     * an int as written.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230997;
    public static final int abc_action_bar_item_background_material = 2131230998;
    public static final int abc_btn_borderless_material = 2131230999;
    public static final int abc_btn_check_material = 2131231000;
    public static final int abc_btn_check_material_anim = 2131231001;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231002;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231003;
    public static final int abc_btn_colored_material = 2131231004;
    public static final int abc_btn_default_mtrl_shape = 2131231005;
    public static final int abc_btn_radio_material = 2131231006;
    public static final int abc_btn_radio_material_anim = 2131231007;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231008;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231009;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231010;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231011;
    public static final int abc_cab_background_internal_bg = 2131231012;
    public static final int abc_cab_background_top_material = 2131231013;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231014;
    public static final int abc_control_background_material = 2131231015;
    public static final int abc_dialog_material_background = 2131231016;
    public static final int abc_edit_text_material = 2131231017;
    public static final int abc_ic_ab_back_material = 2131231018;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231019;
    public static final int abc_ic_clear_material = 2131231020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231021;
    public static final int abc_ic_go_search_api_material = 2131231022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231024;
    public static final int abc_ic_menu_overflow_material = 2131231025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231027;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231028;
    public static final int abc_ic_search_api_material = 2131231029;
    public static final int abc_ic_voice_search_api_material = 2131231030;
    public static final int abc_item_background_holo_dark = 2131231031;
    public static final int abc_item_background_holo_light = 2131231032;
    public static final int abc_list_divider_material = 2131231033;
    public static final int abc_list_divider_mtrl_alpha = 2131231034;
    public static final int abc_list_focused_holo = 2131231035;
    public static final int abc_list_longpressed_holo = 2131231036;
    public static final int abc_list_pressed_holo_dark = 2131231037;
    public static final int abc_list_pressed_holo_light = 2131231038;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231039;
    public static final int abc_list_selector_background_transition_holo_light = 2131231040;
    public static final int abc_list_selector_disabled_holo_dark = 2131231041;
    public static final int abc_list_selector_disabled_holo_light = 2131231042;
    public static final int abc_list_selector_holo_dark = 2131231043;
    public static final int abc_list_selector_holo_light = 2131231044;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231045;
    public static final int abc_popup_background_mtrl_mult = 2131231046;
    public static final int abc_ratingbar_indicator_material = 2131231047;
    public static final int abc_ratingbar_material = 2131231048;
    public static final int abc_ratingbar_small_material = 2131231049;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231050;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231051;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231052;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231053;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231054;
    public static final int abc_seekbar_thumb_material = 2131231055;
    public static final int abc_seekbar_tick_mark_material = 2131231056;
    public static final int abc_seekbar_track_material = 2131231057;
    public static final int abc_spinner_mtrl_am_alpha = 2131231058;
    public static final int abc_spinner_textfield_background_material = 2131231059;
    /**
     * The sequence jumps from 2131231059 to 2131231062 here, so 2131231060 and 2131231061 belong
     * to no field in this table. Any lookup that maps a number back to a name must therefore
     * handle values with no match.
     */
    public static final int abc_switch_thumb_material = 2131231062;
    public static final int abc_switch_track_mtrl_alpha = 2131231063;
    public static final int abc_tab_indicator_material = 2131231064;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231065;
    public static final int abc_text_cursor_material = 2131231066;
    /**
     * A second gap: 2131231067 through 2131231069 are skipped between abc_text_cursor_material and
     * this field, so consecutive names do not always differ by exactly one.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231070;
    public static final int abc_textfield_default_mtrl_alpha = 2131231071;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231072;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231073;
    public static final int abc_textfield_search_material = 2131231074;
    public static final int abc_vector_test = 2131231075;
    /**
     * After abc_vector_test at 2131231075 the numbers jump to 2131231133, a gap of 58. Any code
     * that walks the table by adding one to a value would step onto unused numbers long before
     * reaching this pair.
     */
    public static final int avd_hide_password = 2131231133;
    public static final int avd_show_password = 2131231134;
    public static final int btn_checkbox_checked_mtrl = 2131231321;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231322;
    public static final int btn_checkbox_unchecked_mtrl = 2131231323;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231324;
    public static final int btn_radio_off_mtrl = 2131231371;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231372;
    public static final int btn_radio_on_mtrl = 2131231373;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231374;
    /**
     * Six consecutive values, 2131231622 through 2131231627, belong to the entries prefixed with
     * design_. They are separated from the btn_ group, which ends at 2131231374, by a gap of 248.
     */
    public static final int design_bottom_navigation_item_background = 2131231622;
    public static final int design_fab_background = 2131231623;
    public static final int design_ic_visibility = 2131231624;
    public static final int design_ic_visibility_off = 2131231625;
    public static final int design_password_eye = 2131231626;
    public static final int design_snackbar_background = 2131231627;
    /**
     * A single entry standing alone at 2131232841. The next field, ic_mtrl_chip_checked_black, is
     * 201 higher at 2131233042.
     */
    public static final int ic_menu_caret = 2131232841;
    public static final int ic_mtrl_chip_checked_black = 2131233042;
    public static final int ic_mtrl_chip_checked_circle = 2131233043;
    public static final int ic_mtrl_chip_close_circle = 2131233044;
    /**
     * The longest unbroken run starts here: 39 fields from 2131233822 through 2131233860. Each of
     * these fields is exactly one above the one before it (2131233860 − 2131233822 = 38 steps). An
     * entry added inside this run would have to shift every later number in it to keep the run
     * contiguous.
     */
    public static final int mfe_chatbot_bg_bubble_top_left_excluded = 2131233822;
    public static final int mfe_chatbot_bg_card_carousel_end = 2131233823;
    public static final int mfe_chatbot_bg_card_carousel_mid = 2131233824;
    public static final int mfe_chatbot_bg_card_carousel_start = 2131233825;
    public static final int mfe_chatbot_bg_card_left = 2131233826;
    public static final int mfe_chatbot_bg_card_middle = 2131233827;
    public static final int mfe_chatbot_bg_card_right = 2131233828;
    public static final int mfe_chatbot_bg_compose_message = 2131233829;
    public static final int mfe_chatbot_bg_list_item_bottom = 2131233830;
    public static final int mfe_chatbot_bg_list_item_mid = 2131233831;
    public static final int mfe_chatbot_bg_list_item_top = 2131233832;
    public static final int mfe_chatbot_bg_live_chat = 2131233833;
    public static final int mfe_chatbot_bg_live_chat_pressed = 2131233834;
    public static final int mfe_chatbot_bg_my_bubble_bottom = 2131233835;
    public static final int mfe_chatbot_bg_my_bubble_middle = 2131233836;
    public static final int mfe_chatbot_bg_my_bubble_rounded = 2131233837;
    public static final int mfe_chatbot_bg_my_bubble_top = 2131233838;
    public static final int mfe_chatbot_bg_quickreply_rounded = 2131233839;
    public static final int mfe_chatbot_bg_send_button = 2131233840;
    public static final int mfe_chatbot_bg_their_bubble_bottom = 2131233841;
    public static final int mfe_chatbot_bg_their_bubble_middle = 2131233842;
    public static final int mfe_chatbot_bg_their_bubble_rounded = 2131233843;
    public static final int mfe_chatbot_bg_their_bubble_rounded_small = 2131233844;
    public static final int mfe_chatbot_bg_their_bubble_top = 2131233845;
    public static final int mfe_chatbot_capsule_white_outline_background = 2131233846;
    public static final int mfe_chatbot_ic_arrow_back = 2131233847;
    public static final int mfe_chatbot_ic_calendar = 2131233848;
    public static final int mfe_chatbot_ic_chervon_down_arrow = 2131233849;
    public static final int mfe_chatbot_ic_chevron_left = 2131233850;
    public static final int mfe_chatbot_ic_close = 2131233851;
    public static final int mfe_chatbot_ic_icon_error = 2131233852;
    public static final int mfe_chatbot_ic_live_chat_icon = 2131233853;
    public static final int mfe_chatbot_ic_menu = 2131233854;
    public static final int mfe_chatbot_ic_mic_btn = 2131233855;
    public static final int mfe_chatbot_ic_send = 2131233856;
    public static final int mfe_chatbot_live_chat_bg_selector = 2131233857;
    public static final int mfe_chatbot_live_chat_green_dot = 2131233858;
    public static final int mfe_chatbot_loading_dots_dot = 2131233859;
    public static final int mfe_chatbot_rounded_edittext = 2131233860;
    /**
     * Two isolated entries with gaps on both sides: 2131233941 here, then 2131233949 on the next
     * line, eight apart.
     */
    public static final int mtrl_tabs_default_indicator = 2131233941;
    public static final int navigation_empty_icon = 2131233949;
    /**
     * The notification entries are not contiguous. 2131233959 is skipped after this field,
     * 2131233966 is skipped before notification_icon_background, and 2131233968 through 2131233973
     * are skipped before notification_template_icon_bg. Code must not assume the group occupies
     * one dense range.
     */
    public static final int notification_action_background = 2131233958;
    public static final int notification_bg = 2131233960;
    public static final int notification_bg_low = 2131233961;
    public static final int notification_bg_low_normal = 2131233962;
    public static final int notification_bg_low_pressed = 2131233963;
    public static final int notification_bg_normal = 2131233964;
    public static final int notification_bg_normal_pressed = 2131233965;
    public static final int notification_icon_background = 2131233967;
    public static final int notification_template_icon_bg = 2131233974;
    public static final int notification_template_icon_low_bg = 2131233975;
    public static final int notification_tile_bg = 2131233976;
    public static final int notify_panel_notification_icon_bg = 2131233977;
    /**
     * These last two fields hold the highest values in the table. The full span from 2131230997 to
     * 2131234684 covers 3688 numbers, yet only 149 fields are declared. Most numbers inside that
     * span therefore correspond to no name here.
     */
    public static final int tooltip_frame_dark = 2131234683;
    public static final int tooltip_frame_light = 2131234684;
}
