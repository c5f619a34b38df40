/*
 * Maps names to fixed int identifiers in one holder class that has no methods, and other code
 * reads them as static fields. Most fields get an inline literal, which makes them compile-time
 * constants that the Java compiler copies into every class reading them, so a changed value only
 * takes effect once those readers are recompiled. The twenty-eight bbn_ fields are split:
 * twenty-six are blank finals filled in by the static block at the end, and two take inline
 * values. Blank finals are not constants, so reading one triggers class initialization and fetches
 * the value at run time.
 */
package app.resource;

/**
 * Final, so it cannot be subclassed; all its state is static, so callers read the fields directly
 * and never need an instance.
 */
public final class DimenResources {
    /**
     * A literal initializer makes this a compile-time constant, so it can serve as a switch case
     * label or annotation value; the blank bbn_ fields further down cannot, because the compiler
     * does not treat them as constant expressions.
     */
    public static final int abc_action_bar_content_inset_material = 2131165484;
    public static final int abc_action_bar_content_inset_with_nav = 2131165485;
    public static final int abc_action_bar_default_height_material = 2131165486;
    public static final int abc_action_bar_default_padding_end_material = 2131165487;
    public static final int abc_action_bar_default_padding_start_material = 2131165488;
    public static final int abc_action_bar_elevation_material = 2131165489;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165490;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165491;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165492;
    public static final int abc_action_bar_stacked_max_height = 2131165493;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165494;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165495;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165496;
    public static final int abc_action_button_min_height_material = 2131165497;
    public static final int abc_action_button_min_width_material = 2131165498;
    public static final int abc_action_button_min_width_overflow_material = 2131165499;
    public static final int abc_alert_dialog_button_bar_height = 2131165500;
    /**
     * Values rise with the alphabetical order of the names but are not contiguous: 2131165500
     * above is followed by 2131165502 here, so no field can be found by adding an offset to a
     * neighbour's value.
     */
    public static final int abc_button_inset_horizontal_material = 2131165502;
    public static final int abc_button_inset_vertical_material = 2131165503;
    public static final int abc_button_padding_horizontal_material = 2131165504;
    public static final int abc_button_padding_vertical_material = 2131165505;
    public static final int abc_cascading_menus_min_smallest_width = 2131165506;
    public static final int abc_config_prefDialogWidth = 2131165507;
    public static final int abc_control_corner_material = 2131165508;
    public static final int abc_control_inset_material = 2131165509;
    public static final int abc_control_padding_material = 2131165510;
    public static final int abc_dialog_fixed_height_major = 2131165512;
    public static final int abc_dialog_fixed_height_minor = 2131165513;
    public static final int abc_dialog_fixed_width_major = 2131165514;
    public static final int abc_dialog_fixed_width_minor = 2131165515;
    /**
     * Another gap in the sequence: abc_dialog_fixed_width_minor holds 2131165515 and this field
     * jumps to 2131165518.
     */
    public static final int abc_dialog_min_width_major = 2131165518;
    public static final int abc_dialog_min_width_minor = 2131165519;
    public static final int abc_dialog_padding_material = 2131165520;
    public static final int abc_dialog_padding_top_material = 2131165521;
    public static final int abc_disabled_alpha_material_dark = 2131165523;
    public static final int abc_disabled_alpha_material_light = 2131165524;
    public static final int abc_dropdownitem_icon_width = 2131165525;
    public static final int abc_dropdownitem_text_padding_left = 2131165526;
    public static final int abc_dropdownitem_text_padding_right = 2131165527;
    public static final int abc_edit_text_inset_bottom_material = 2131165528;
    public static final int abc_edit_text_inset_horizontal_material = 2131165529;
    public static final int abc_edit_text_inset_top_material = 2131165530;
    public static final int abc_floating_window_z = 2131165531;
    public static final int abc_list_item_padding_horizontal_material = 2131165535;
    public static final int abc_panel_menu_list_width = 2131165536;
    public static final int abc_progress_bar_height_material = 2131165537;
    public static final int abc_search_view_preferred_height = 2131165538;
    public static final int abc_search_view_preferred_width = 2131165539;
    public static final int abc_seekbar_track_background_height_material = 2131165540;
    public static final int abc_seekbar_track_progress_height_material = 2131165541;
    public static final int abc_select_dialog_padding_start_material = 2131165542;
    public static final int abc_switch_padding = 2131165546;
    public static final int abc_text_size_body_1_material = 2131165547;
    public static final int abc_text_size_body_2_material = 2131165548;
    public static final int abc_text_size_button_material = 2131165549;
    public static final int abc_text_size_caption_material = 2131165550;
    public static final int abc_text_size_display_1_material = 2131165551;
    public static final int abc_text_size_display_2_material = 2131165552;
    public static final int abc_text_size_display_3_material = 2131165553;
    public static final int abc_text_size_display_4_material = 2131165554;
    public static final int abc_text_size_headline_material = 2131165555;
    public static final int abc_text_size_large_material = 2131165556;
    public static final int abc_text_size_medium_material = 2131165557;
    public static final int abc_text_size_menu_header_material = 2131165558;
    public static final int abc_text_size_menu_material = 2131165559;
    public static final int abc_text_size_small_material = 2131165560;
    public static final int abc_text_size_subhead_material = 2131165561;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165562;
    public static final int abc_text_size_title_material = 2131165563;
    public static final int abc_text_size_title_material_toolbar = 2131165564;
    /**
     * Declared final with no initializer, so Java requires exactly one assignment to it in the
     * static block below. It only holds 2131165631 once that block has run during class
     * initialization, and deleting its line there is a compile error.
     */
    public static final int bbn_badge_size;
    public static final int bbn_bottom_navigation_height;
    public static final int bbn_bottom_navigation_width;
    /**
     * Unlike its bbn_ neighbours this one is assigned inline. Its value 2131165644 falls between
     * bbn_fixed_text_size_inactive (2131165643) and bbn_shifting_item_icon_size (2131165645),
     * which completes the run 2131165631 to 2131165658 in alphabetical name order.
     */
    public static final int bbn_ripple_radius = 2131165644;
    public static final int bbn_elevation;
    public static final int bbn_elevation_tablet;
    /**
     * Also inline, at 2131165649, between bbn_shifting_item_padding_top (2131165648) and
     * bbn_shifting_maxActiveItemWidth (2131165650) in the same alphabetical run; the static block
     * skips this number.
     */
    public static final int bbn_shifting_item_ripple_radius = 2131165649;
    public static final int bbn_fixed_item_icon_size;
    public static final int bbn_fixed_item_padding_bottom;
    public static final int bbn_fixed_item_padding_horizontal;
    public static final int bbn_fixed_item_padding_top_active;
    public static final int bbn_fixed_item_padding_top_inactive;
    public static final int bbn_fixed_maxActiveItemWidth;
    public static final int bbn_fixed_minActiveItemWidth;
    public static final int bbn_fixed_text_size_inactive;
    /**
     * The design_ values resume at 2131165838, after the bbn_ run, and keep rising in name order
     * even though bbn_ blank finals are declared among them; where a field is declared has no
     * effect on its value.
     */
    public static final int design_appbar_elevation = 2131165838;
    public static final int design_bottom_navigation_active_item_max_width = 2131165839;
    public static final int design_bottom_navigation_active_text_size = 2131165841;
    public static final int design_bottom_navigation_elevation = 2131165842;
    public static final int design_bottom_navigation_height = 2131165843;
    public static final int design_bottom_navigation_item_max_width = 2131165845;
    public static final int design_bottom_navigation_item_min_width = 2131165846;
    public static final int design_bottom_navigation_margin = 2131165848;
    public static final int design_bottom_navigation_shadow_height = 2131165849;
    public static final int design_bottom_navigation_text_size = 2131165850;
    /**
     * Declared among the design_ fields but assigned 2131165645 in the static block, next to the
     * other bbn_shifting_ fields by value.
     */
    public static final int bbn_shifting_item_icon_size;
    public static final int design_bottom_sheet_modal_elevation = 2131165852;
    public static final int design_bottom_sheet_peek_height_min = 2131165853;
    public static final int design_fab_border_width = 2131165854;
    /**
     * These seven bbn_shifting_ blank finals receive 2131165646 to 2131165654 in the static block;
     * 2131165649 is left out because an inline field already holds it.
     */
    public static final int bbn_shifting_item_padding_bottom_active;
    public static final int bbn_shifting_item_padding_bottom_inactive;
    public static final int bbn_shifting_item_padding_top;
    public static final int bbn_shifting_maxActiveItemWidth;
    public static final int bbn_shifting_maxInactiveItemWidth;
    public static final int bbn_shifting_minActiveItemWidth;
    public static final int bbn_shifting_minInactiveItemWidth;
    public static final int bbn_shifting_text_size;
    public static final int design_fab_elevation = 2131165855;
    public static final int design_fab_image_size = 2131165856;
    public static final int design_fab_size_mini = 2131165857;
    public static final int design_fab_size_normal = 2131165858;
    public static final int design_fab_translation_z_pressed = 2131165860;
    public static final int design_navigation_elevation = 2131165861;
    public static final int design_navigation_icon_padding = 2131165862;
    public static final int design_navigation_icon_size = 2131165863;
    /**
     * The three bbn_tablet_ blank finals get the consecutive values 2131165655, 2131165656 and
     * 2131165657 from the static block.
     */
    public static final int bbn_tablet_item_height;
    public static final int bbn_tablet_item_icon_size;
    public static final int bbn_tablet_layout_padding_top;
    public static final int design_navigation_max_width = 2131165866;
    public static final int design_navigation_padding_bottom = 2131165867;
    public static final int design_navigation_separator_vertical_padding = 2131165868;
    public static final int design_snackbar_action_inline_max_width = 2131165869;
    public static final int design_snackbar_background_corner_radius = 2131165871;
    public static final int design_snackbar_elevation = 2131165872;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165873;
    /**
     * Last of the bbn_ run; the static block sets it to 2131165658, the highest value in that
     * group.
     */
    public static final int bbn_top_shadow_height;
    public static final int design_snackbar_max_width = 2131165874;
    public static final int design_snackbar_min_width = 2131165875;
    public static final int design_snackbar_padding_horizontal = 2131165876;
    public static final int design_snackbar_padding_vertical = 2131165877;
    public static final int design_snackbar_padding_vertical_2lines = 2131165878;
    public static final int design_snackbar_text_size = 2131165879;
    public static final int design_tab_max_width = 2131165880;
    public static final int design_tab_scrollable_min_width = 2131165881;
    public static final int design_tab_text_size = 2131165882;
    public static final int design_tab_text_size_2line = 2131165883;
    /**
     * Past the design_ group the values jump from 2131165883 to 2131165886, and then to 2131166006
     * for the highlight_ fields, so the gaps between groups are never filled.
     */
    public static final int disabled_alpha_material_dark = 2131165886;
    public static final int disabled_alpha_material_light = 2131165887;
    public static final int highlight_alpha_material_colored = 2131166006;
    public static final int highlight_alpha_material_dark = 2131166007;
    public static final int highlight_alpha_material_light = 2131166008;
    public static final int hint_alpha_material_dark = 2131166009;
    public static final int hint_alpha_material_light = 2131166010;
    public static final int hint_pressed_alpha_material_dark = 2131166011;
    public static final int hint_pressed_alpha_material_light = 2131166012;
    /**
     * The three item_touch_helper_ fields hold the consecutive values 2131166026 to 2131166028 in
     * name order.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166026;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166027;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166028;
    /**
     * The notification_ values rise from 2131166370 to 2131166385 in name order, skipping only
     * 2131166372, which lies between the action text size and the big circle margin.
     */
    public static final int notification_action_icon_size = 2131166370;
    public static final int notification_action_text_size = 2131166371;
    public static final int notification_big_circle_margin = 2131166373;
    public static final int notification_content_margin_start = 2131166374;
    public static final int notification_large_icon_height = 2131166375;
    public static final int notification_large_icon_width = 2131166376;
    public static final int notification_main_column_padding_top = 2131166377;
    public static final int notification_media_narrow_margin = 2131166378;
    public static final int notification_right_icon_size = 2131166379;
    public static final int notification_right_side_padding_top = 2131166380;
    public static final int notification_small_icon_background_padding = 2131166381;
    public static final int notification_small_icon_size_as_large = 2131166382;
    public static final int notification_subtext_size = 2131166383;
    public static final int notification_top_pad = 2131166384;
    public static final int notification_top_pad_large_text = 2131166385;

    static {
        // Runs once when the class is initialized, before any outside code can read a bbn_ blank
        // final. Each of the twenty-six is assigned exactly once here, in ascending order from
        // 2131165631 to 2131165658, leaving out 2131165644 and 2131165649.
        bbn_badge_size = 2131165631;
        bbn_bottom_navigation_height = 2131165632;
        bbn_bottom_navigation_width = 2131165633;
        bbn_elevation = 2131165634;
        bbn_elevation_tablet = 2131165635;
        bbn_fixed_item_icon_size = 2131165636;
        bbn_fixed_item_padding_bottom = 2131165637;
        bbn_fixed_item_padding_horizontal = 2131165638;
        bbn_fixed_item_padding_top_active = 2131165639;
        bbn_fixed_item_padding_top_inactive = 2131165640;
        bbn_fixed_maxActiveItemWidth = 2131165641;
        bbn_fixed_minActiveItemWidth = 2131165642;
        bbn_fixed_text_size_inactive = 2131165643;
        bbn_shifting_item_icon_size = 2131165645;
        bbn_shifting_item_padding_bottom_active = 2131165646;
        bbn_shifting_item_padding_bottom_inactive = 2131165647;
        bbn_shifting_item_padding_top = 2131165648;
        // The value jumps from 2131165648 to 2131165650 because bbn_shifting_item_ripple_radius
        // already holds 2131165649 inline.
        bbn_shifting_maxActiveItemWidth = 2131165650;
        bbn_shifting_maxInactiveItemWidth = 2131165651;
        bbn_shifting_minActiveItemWidth = 2131165652;
        bbn_shifting_minInactiveItemWidth = 2131165653;
        bbn_shifting_text_size = 2131165654;
        bbn_tablet_item_height = 2131165655;
        bbn_tablet_item_icon_size = 2131165656;
        bbn_tablet_layout_padding_top = 2131165657;
        bbn_top_shadow_height = 2131165658;
    }
}
