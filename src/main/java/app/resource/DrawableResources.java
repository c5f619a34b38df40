/*
 * Maps drawable names to fixed int identifiers, stored as static fields of a holder class that has
 * no methods. Most fields carry inline literals, which makes them compile-time constants that the
 * compiler copies into the classes that read them. Four bbn_ fields are blank finals set by the
 * static block at the end. They are therefore read at run time after class initialization, and
 * they cannot be used where a constant expression is required, such as a switch case label.
 */
package app.resource;

/**
 * Final, and every member is a static int, so an identifier is read straight off the class with no
 * instance.
 */
public final class DrawableResources {
    /**
     * Values rise with the alphabetical order of the names but are not contiguous:
     * abc_btn_check_material is 2131231000 and the next field, abc_btn_check_to_on_mtrl_000, is
     * 2131231002.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230997;
    public static final int abc_action_bar_item_background_material = 2131230998;
    public static final int abc_btn_borderless_material = 2131230999;
    public static final int abc_btn_check_material = 2131231000;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231002;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231003;
    public static final int abc_btn_colored_material = 2131231004;
    public static final int abc_btn_default_mtrl_shape = 2131231005;
    public static final int abc_btn_radio_material = 2131231006;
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
     * Another gap: abc_spinner_textfield_background_material holds 2131231059 and this field
     * starts again at 2131231062.
     */
    public static final int abc_switch_thumb_material = 2131231062;
    public static final int abc_switch_track_mtrl_alpha = 2131231063;
    public static final int abc_tab_indicator_material = 2131231064;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231065;
    public static final int abc_text_cursor_material = 2131231066;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231070;
    public static final int abc_textfield_default_mtrl_alpha = 2131231071;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231072;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231073;
    public static final int abc_textfield_search_material = 2131231074;
    public static final int abc_vector_test = 2131231075;
    /**
     * Blank final: it has no value until the static block assigns 2131231236 during class
     * initialization, and Java requires that block to assign it exactly once.
     */
    public static final int bbn_background;
    public static final int bbn_background_tablet_left;
    public static final int bbn_background_tablet_right;
    public static final int bbn_ripple_selector;
    /**
     * Assigned inline at 2131231240, straight after the blank finals' values 2131231236 to
     * 2131231239, so the five bbn_ drawables form one unbroken run in name order.
     */
    public static final int bbn_top_shadow = 2131231240;
    /**
     * Values jump from 2131231240 to 2131231622 here and later to 2131233949, so no field can be
     * derived from another by adding an offset.
     */
    public static final int design_bottom_navigation_item_background = 2131231622;
    public static final int design_fab_background = 2131231623;
    public static final int design_ic_visibility = 2131231624;
    public static final int design_snackbar_background = 2131231627;
    public static final int navigation_empty_icon = 2131233949;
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

    static {
        // Runs once at class initialization. Each line is the only assignment its field receives,
        // and removing or repeating one is a compile error.
        bbn_background = 2131231236;
        bbn_background_tablet_left = 2131231237;
        bbn_background_tablet_right = 2131231238;
        bbn_ripple_selector = 2131231239;
    }
}
