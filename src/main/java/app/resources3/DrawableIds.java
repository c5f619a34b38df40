/*
 * Holds a flat table of named int constants, each a public static final compile-time value that
 * other code reads by name; there are no methods, no instance state and no call order to respect.
 * Because javac copies such constants into every class that reads them, a changed value here only
 * reaches callers once they are recompiled. Names are declared in ASCII alphabetical order and the
 * values rise strictly with them, from 2131230997 at the top to 2131234684 at the bottom, so no
 * two fields in this class share a value.
 */
package app.resources3;

/**
 * Declared final, so no subclass can add or shadow constants; no constructor is written, so Java
 * supplies a public no-argument one, but an instance carries no state because every field is
 * static.
 */
public final class DrawableIds {
    /**
     * Reading one of these fields from another class does not initialise DrawableIds, because a
     * constant variable is replaced by its value at compile time; 2131230997 here is the smallest
     * value in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230997;

    public static final int abc_action_bar_item_background_material = 2131230998;

    public static final int abc_btn_borderless_material = 2131230999;

    public static final int abc_btn_check_material = 2131231000;

    /**
     * The step from 2131231000 on the line above to 2131231002 here shows that values need not be
     * consecutive; only their rising order and distinctness hold across the table, so no constant
     * can be derived from a neighbour by adding one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231002;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131231003;

    public static final int abc_btn_colored_material = 2131231004;

    public static final int abc_btn_default_mtrl_shape = 2131231005;

    public static final int abc_btn_radio_material = 2131231006;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231008;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231009;

    /**
     * Like every field here, this is a constant expression, so it may appear as a case label in a
     * switch over an int; two labels with equal values in one switch would not compile, and the
     * distinct values across this class keep that from happening for labels drawn from it.
     */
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
     * The value jumps from 2131231059 on the line above to 2131231062 here. A field added between
     * these two names would need a value strictly between theirs, that is 2131231060 or
     * 2131231061, to keep names and values rising together.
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
     * The value rises by 58 from abc_vector_test's 2131231075, the largest step so far, so
     * neighbouring names can sit far apart in value.
     */
    public static final int avd_hide_password = 2131231133;

    public static final int avd_show_password = 2131231134;

    /**
     * Name prefixes such as abc_, avd_ and ic_ group entries only by spelling; the class gives
     * them no structure beyond declaration order, and every field is reached the same way, as
     * DrawableIds followed by the field name.
     */
    public static final int banca_avatar_cancercare_posb = 2131231154;

    public static final int banca_avatar_dbs = 2131231155;

    public static final int banca_avatar_posb = 2131231156;

    public static final int banca_avatar_savvy_posb = 2131231157;

    public static final int banca_avatar_srs = 2131231158;

    public static final int banca_bg_srs = 2131231159;

    public static final int banca_bottomsheet_background = 2131231160;

    public static final int banca_bottomsheet_background_with_shadow = 2131231161;

    public static final int banca_bottomsheet_toggle = 2131231162;

    public static final int banca_button = 2131231163;

    public static final int banca_button_border = 2131231164;

    public static final int banca_cancer_posb = 2131231165;

    public static final int banca_cancercare = 2131231166;

    public static final int banca_checkmark = 2131231167;

    public static final int banca_circle = 2131231168;

    public static final int banca_corner_button = 2131231169;

    public static final int banca_dialog_bg_rounded_corner_with_8dp_inset = 2131231171;

    public static final int banca_edittext_error = 2131231172;

    public static final int banca_exclusions = 2131231173;

    public static final int banca_gradient = 2131231174;

    public static final int banca_gradient270 = 2131231175;

    public static final int banca_gradient_2 = 2131231176;

    public static final int banca_gradient_3 = 2131231177;

    public static final int banca_hero_banner_cc = 2131231178;

    public static final int banca_hero_banner_se = 2131231179;

    public static final int banca_horizontal_progress_bar = 2131231180;

    public static final int banca_ic_avatar_dbs = 2131231181;

    public static final int banca_ic_baseline_arrow_back_grey_24 = 2131231182;

    public static final int banca_ic_baseline_arrow_grey_24 = 2131231183;

    public static final int banca_ic_baseline_arrow_white_24px = 2131231184;

    public static final int banca_ic_baseline_chevron_right_24px = 2131231185;

    public static final int banca_ic_baseline_close_grey_24px = 2131231186;

    public static final int banca_ic_baseline_expand_less_24px = 2131231187;

    public static final int banca_ic_baseline_expand_more_24px = 2131231188;

    public static final int banca_ic_baseline_more_vert_24px = 2131231189;

    public static final int banca_ic_cc_cancer = 2131231190;

    public static final int banca_ic_cc_guaranteed = 2131231191;

    public static final int banca_ic_cc_health = 2131231192;

    public static final int banca_ic_clear_solid = 2131231193;

    public static final int banca_ic_edit = 2131231194;

    public static final int banca_ic_glossary = 2131231195;

    public static final int banca_ic_green_tick_review_pay = 2131231196;

    public static final int banca_ic_grey_close = 2131231197;

    public static final int banca_ic_info_faqs = 2131231198;

    /**
     * The class has no static initialiser block, so even reflective access that does initialise it
     * runs no code and cannot fail with ExceptionInInitializerError.
     */
    public static final int banca_ic_knob_1 = 2131231199;

    public static final int banca_ic_launcher_background = 2131231200;

    public static final int banca_ic_light_bulb = 2131231201;

    public static final int banca_ic_pchatbot = 2131231202;

    public static final int banca_ic_pcheckmark = 2131231203;

    public static final int banca_ic_pdf = 2131231204;

    public static final int banca_ic_pending = 2131231205;

    public static final int banca_ic_select_account = 2131231206;

    public static final int banca_ic_success = 2131231207;

    public static final int banca_ic_usp_capitalback = 2131231208;

    public static final int banca_ic_usp_mincapital = 2131231209;

    public static final int banca_ic_usp_years = 2131231210;

    public static final int banca_input_page_seekbar = 2131231211;

    public static final int banca_input_page_seekbar_theme_posb = 2131231212;

    public static final int banca_input_page_seekbar_theme_singapore = 2131231213;

    public static final int banca_input_page_thumb = 2131231214;

    public static final int banca_manulife_logo = 2131231215;

    public static final int banca_plan_indicator = 2131231216;

    public static final int banca_plan_indicator_theme_posb = 2131231217;

    public static final int banca_plan_indicator_theme_singapore = 2131231218;

    public static final int banca_promo_edit_text_bg = 2131231219;

    public static final int banca_radio_button_tint_color = 2131231220;

    public static final int banca_rounded_rectangle = 2131231221;

    public static final int banca_savvy_posb = 2131231222;

    public static final int banca_savvyendowment = 2131231223;

    public static final int banca_select_button = 2131231224;

    public static final int banca_shadow_background = 2131231225;

    public static final int banca_snack_bar_bg = 2131231226;

    public static final int banca_transparent = 2131231227;

    /**
     * Comparing two of these constants with == is enough to tell entries apart, because the
     * strictly rising order across the class leaves no duplicate; 2131231227 on the line above and
     * 2131231252 here, for instance, differ by 25.
     */
    public static final int bg_bottom_sheet_dialog = 2131231252;

    public static final int bg_quicklink_tag = 2131231268;

    public static final int calendar_bg_selector = 2131231414;

    public static final int calendar_round_corner_bg = 2131231415;

    public static final int calendar_triangle_top = 2131231416;

    public static final int capsule_accent_outline_background = 2131231436;

    public static final int capsule_accent_outline_background_india = 2131231437;

    public static final int capsule_accent_outline_background_singapore = 2131231438;

    public static final int capsule_filled_background_india = 2131231444;

    public static final int capsule_white_outline_background = 2131231451;

    public static final int checkbox_background = 2131231474;

    public static final int checked_text = 2131231476;

    public static final int custom_cursor = 2131231565;

    public static final int custom_cursor_india = 2131231566;

    public static final int custom_cursor_singapore = 2131231567;

    public static final int dashboard_header_background_sg = 2131231579;

    public static final int dashboard_header_background_tw = 2131231580;

    public static final int dbs_default_account_avatar = 2131231595;

    /**
     * Because the constants are inlined, a lookup by a name held in a string has to go through
     * reflection, for example DrawableIds.class.getField("design_fab_background").getInt(null). A
     * misspelt name there fails at run time with NoSuchFieldException rather than at compile time.
     */
    public static final int design_bottom_navigation_item_background = 2131231622;

    public static final int design_fab_background = 2131231623;

    public static final int design_ic_visibility = 2131231624;

    public static final int design_ic_visibility_off = 2131231625;

    public static final int design_password_eye = 2131231626;

    public static final int design_snackbar_background = 2131231627;

    /**
     * A field's name is its only link to its value. Renaming a field breaks every caller at
     * compile time, while changing its value breaks nothing at compile time and reaches callers
     * only when they are rebuilt.
     */
    public static final int divider = 2131231638;

    public static final int expand_collapse_selector = 2131231727;

    public static final int ic_add_icon = 2131231827;

    public static final int ic_arrow_back = 2131231875;

    public static final int ic_bell = 2131231927;

    public static final int ic_calendar = 2131231968;

    public static final int ic_cancel_black_24dp = 2131231982;

    public static final int ic_chatbot = 2131232024;

    public static final int ic_check_green = 2131232032;

    public static final int ic_checkmark = 2131232042;

    public static final int ic_chevron_down_arrow = 2131232044;

    public static final int ic_chevron_left_white_24dp = 2131232046;

    public static final int ic_chevron_right_arrow = 2131232048;

    public static final int ic_chevron_right_arrow_round = 2131232049;

    public static final int ic_close_icon = 2131232077;

    public static final int ic_cloudy = 2131232088;

    public static final int ic_dbs_avatar = 2131232181;

    public static final int ic_exchange = 2131232319;

    public static final int ic_expand_icon = 2131232323;

    public static final int ic_general_error = 2131232410;

    public static final int ic_general_info = 2131232411;

    /**
     * ic_general_info at 2131232411 is followed here by 2131232678, a step of 267 and the widest
     * in the table up to this point.
     */
    public static final int ic_info_icon = 2131232678;

    public static final int ic_lock = 2131232802;

    public static final int ic_mist = 2131232871;

    public static final int ic_mtrl_chip_checked_black = 2131233042;

    public static final int ic_mtrl_chip_checked_circle = 2131233043;

    public static final int ic_mtrl_chip_close_circle = 2131233044;

    public static final int ic_rainy = 2131233265;

    public static final int ic_search = 2131233404;

    public static final int ic_snow = 2131233477;

    public static final int ic_sun = 2131233522;

    public static final int ic_thunderstorm = 2131233548;

    public static final int mtrl_tabs_default_indicator = 2131233941;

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

    public static final int placeholder = 2131234050;

    public static final int rating_star = 2131234109;

    public static final int rating_star_empty = 2131234110;

    public static final int rating_star_full = 2131234111;

    public static final int rc_view_item_decorator = 2131234113;

    public static final int round_corner_rectangle = 2131234184;

    /**
     * The step of 433 from round_corner_rectangle's 2131234184 to 2131234617 here is the largest
     * between any two neighbours in the class.
     */
    public static final int slider = 2131234617;

    public static final int tooltip_frame_dark = 2131234683;

    /**
     * This largest and last value, 2131234684, sits 2147483647 − 2131234684 = 16248963 below
     * Integer.MAX_VALUE; a literal past that bound would not compile as an int, and every value in
     * the class is positive.
     */
    public static final int tooltip_frame_light = 2131234684;
}
