/*
 * Declares a flat table of named int identifiers as public static final fields, with no methods,
 * no instance state and nothing that changes after class initialization. Every field but
 * ic_cancel_grey is initialized with a literal, so it is a compile-time constant that javac copies
 * into each class that reads it. A changed value therefore reaches other classes only when they
 * are recompiled. Declarations are ordered by name, and values rise strictly in that same order
 * with no value used twice. The steps between neighbours vary from 1 to 415.
 */
package app.drawable;

/**
 * All members are static and are read as DrawableIds.name; final blocks subclassing, so any new
 * entry has to be declared in this class itself.
 */
public final class DrawableIds {
  /**
   * The abc_ run spans 2131230997 to 2131231075. Up to abc_spinner_textfield_background_material,
   * a field's value equals this one plus its position, so position 62 gives 2131230997 + 62 =
   * 2131231059. Two larger steps further down break that rule.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230997;

  public static final int abc_action_bar_item_background_material = 2131230998;

  public static final int abc_btn_borderless_material = 2131230999;

  public static final int abc_btn_check_material = 2131231000;

  public static final int abc_btn_check_material_anim = 2131231001;

  /**
   * The suffixes _000 and _015 are part of the name only: these two values are simply adjacent,
   * 2131231002 and 2131231003, so no frame number can be read back from the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231002;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231003;

  public static final int abc_btn_colored_material = 2131231004;

  public static final int abc_btn_default_mtrl_shape = 2131231005;

  public static final int abc_btn_radio_material = 2131231006;

  public static final int abc_btn_radio_material_anim = 2131231007;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231008;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231009;

  /**
   * The same holds for _00001 and _00012, which map to consecutive values 2131231010 and
   * 2131231011 despite the wide gap between the suffixes.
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
   * The step from the previous field is three here, 2131231059 to 2131231062, so stepping by one
   * from abc_spinner_textfield_background_material does not reach this field.
   */
  public static final int abc_switch_thumb_material = 2131231062;

  public static final int abc_switch_track_mtrl_alpha = 2131231063;

  public static final int abc_tab_indicator_material = 2131231064;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231065;

  public static final int abc_text_cursor_material = 2131231066;

  /**
   * The step grows to four here, from abc_text_cursor_material at 2131231066 to 2131231070. The
   * six fields from here through abc_vector_test then run consecutively, 2131231070 to 2131231075.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231070;

  public static final int abc_textfield_default_mtrl_alpha = 2131231071;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231072;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231073;

  public static final int abc_textfield_search_material = 2131231074;

  public static final int abc_vector_test = 2131231075;

  /**
   * After abc_vector_test the value jumps by 58 to 2131231133, so no offset ties this field to the
   * abc_ run; each one has to be looked up by name.
   */
  public static final int avd_hide_password = 2131231133;

  public static final int avd_show_password = 2131231134;

  public static final int bg_bottom_sheet_dialog = 2131231252;

  public static final int bg_quicklink_tag = 2131231268;

  public static final int btn_alert_negative = 2131231311;

  public static final int btn_alert_positive = 2131231312;

  /**
   * The four btn_checkbox_ fields take 2131231321 to 2131231324 in the order checked,
   * checked-to-unchecked, unchecked, unchecked-to-checked. That is name order, not the order of
   * the states.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231321;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231322;

  public static final int btn_checkbox_unchecked_mtrl = 2131231323;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231324;

  public static final int btn_dbs_skip_bg_border = 2131231346;

  /**
   * btn_radio_ repeats that layout: off, off_to_on, on and on_to_off map to 2131231371 through
   * 2131231374 in name order.
   */
  public static final int btn_radio_off_mtrl = 2131231371;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231372;

  public static final int btn_radio_on_mtrl = 2131231373;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231374;

  public static final int calendar_bg_selector = 2131231414;

  public static final int calendar_round_corner_bg = 2131231415;

  public static final int calendar_triangle_top = 2131231416;

  /**
   * The three capsule_accent_outline_background fields are consecutive, 2131231436 to 2131231438.
   * capsule_filled_background_india and capsule_white_outline_background then jump by 6 and 7, to
   * 2131231444 and 2131231451.
   */
  public static final int capsule_accent_outline_background = 2131231436;

  public static final int capsule_accent_outline_background_india = 2131231437;

  public static final int capsule_accent_outline_background_singapore = 2131231438;

  public static final int capsule_filled_background_india = 2131231444;

  public static final int capsule_white_outline_background = 2131231451;

  public static final int checkbox_background = 2131231474;

  public static final int checked_text = 2131231476;

  public static final int common_full_open_on_phone = 2131231502;

  /**
   * From here through common_google_signin_btn_text_light_normal_background the eighteen fields
   * are consecutive, 2131231503 to 2131231520. With common_full_open_on_phone at 2131231502
   * directly before them, all nineteen common_ values form one unbroken run.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231503;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231504;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231505;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231506;

  public static final int common_google_signin_btn_icon_disabled = 2131231507;

  public static final int common_google_signin_btn_icon_light = 2131231508;

  public static final int common_google_signin_btn_icon_light_focused = 2131231509;

  public static final int common_google_signin_btn_icon_light_normal = 2131231510;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231511;

  public static final int common_google_signin_btn_text_dark = 2131231512;

  public static final int common_google_signin_btn_text_dark_focused = 2131231513;

  public static final int common_google_signin_btn_text_dark_normal = 2131231514;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231515;

  public static final int common_google_signin_btn_text_disabled = 2131231516;

  public static final int common_google_signin_btn_text_light = 2131231517;

  public static final int common_google_signin_btn_text_light_focused = 2131231518;

  public static final int common_google_signin_btn_text_light_normal = 2131231519;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231520;

  /**
   * custom_cursor and its _india and _singapore variants are three separate consecutive values,
   * 2131231565 to 2131231567. Choosing a variant means naming a different field, since nothing in
   * this class maps a suffix to a value.
   */
  public static final int custom_cursor = 2131231565;

  public static final int custom_cursor_india = 2131231566;

  public static final int custom_cursor_singapore = 2131231567;

  public static final int dashboard_header_background_sg = 2131231579;

  public static final int dashboard_header_background_tw = 2131231580;

  public static final int dbs_default_account_avatar = 2131231595;

  public static final int design_bottom_navigation_item_background = 2131231622;

  public static final int design_fab_background = 2131231623;

  public static final int design_ic_visibility = 2131231624;

  public static final int design_ic_visibility_off = 2131231625;

  public static final int design_password_eye = 2131231626;

  public static final int design_snackbar_background = 2131231627;

  public static final int divider = 2131231638;

  public static final int expand_collapse_selector = 2131231727;

  public static final int fingerprint_dialog_error_to_fp = 2131231745;

  public static final int fingerprint_dialog_fp_to_error = 2131231746;

  public static final int googleg_disabled_color_18 = 2131231786;

  public static final int googleg_standard_color_18 = 2131231787;

  /**
   * The ic_ fields from here to ic_vol_type_tv_light keep the name order but leave wide steps
   * between groups. For example, ic_group_expand_15 at 2131232466 is followed by ic_info_icon at
   * 2131232678, a step of 212, so a value cannot be inferred from its neighbours.
   */
  public static final int ic_add_icon = 2131231827;

  public static final int ic_arrow_back = 2131231875;

  public static final int ic_arrow_down_24dp = 2131231880;

  public static final int ic_audiotrack_dark = 2131231902;

  public static final int ic_audiotrack_light = 2131231903;

  public static final int ic_bell = 2131231927;

  public static final int ic_calendar = 2131231968;

  /**
   * ic_cancel_grey, declared next, is set to 2131231983 in the static block at the end of the
   * class. That is one above this field's 2131231982, so the ascending order holds even for the
   * one field set outside its declaration.
   */
  public static final int ic_cancel_black_24dp = 2131231982;

  // Assigned in the static initializer, so not a compile-time constant.
  public static final int ic_cancel_grey;

  public static final int ic_chatbot = 2131232024;

  public static final int ic_check_green = 2131232032;

  public static final int ic_checkmark = 2131232042;

  public static final int ic_chevron_down_arrow = 2131232044;

  public static final int ic_chevron_left_white_24dp = 2131232046;

  public static final int ic_chevron_right_arrow = 2131232048;

  public static final int ic_chevron_right_arrow_round = 2131232049;

  public static final int ic_close_black = 2131232070;

  public static final int ic_close_icon = 2131232077;

  public static final int ic_cloudy = 2131232088;

  public static final int ic_dbs_avatar = 2131232181;

  public static final int ic_dialog_close_dark = 2131232211;

  public static final int ic_dialog_close_light = 2131232212;

  public static final int ic_exchange = 2131232319;

  public static final int ic_expand_icon = 2131232323;

  public static final int ic_general_error = 2131232410;

  public static final int ic_general_info = 2131232411;

  /**
   * The sixteen ic_group_collapse_ fields run 2131232435 to 2131232450, one per suffix, so field n
   * equals ic_group_collapse_00 plus n. For n = 7, 2131232435 + 7 = 2131232442, which is the value
   * of ic_group_collapse_07.
   */
  public static final int ic_group_collapse_00 = 2131232435;

  public static final int ic_group_collapse_01 = 2131232436;

  public static final int ic_group_collapse_02 = 2131232437;

  public static final int ic_group_collapse_03 = 2131232438;

  public static final int ic_group_collapse_04 = 2131232439;

  public static final int ic_group_collapse_05 = 2131232440;

  public static final int ic_group_collapse_06 = 2131232441;

  public static final int ic_group_collapse_07 = 2131232442;

  public static final int ic_group_collapse_08 = 2131232443;

  public static final int ic_group_collapse_09 = 2131232444;

  public static final int ic_group_collapse_10 = 2131232445;

  public static final int ic_group_collapse_11 = 2131232446;

  public static final int ic_group_collapse_12 = 2131232447;

  public static final int ic_group_collapse_13 = 2131232448;

  public static final int ic_group_collapse_14 = 2131232449;

  public static final int ic_group_collapse_15 = 2131232450;

  /**
   * ic_group_expand_00 at 2131232451 follows ic_group_collapse_15 at 2131232450 directly, so the
   * collapse and expand fields form one run of 32 values. Expand field n is 2131232451 + n; for
   * example, n = 15 gives 2131232466.
   */
  public static final int ic_group_expand_00 = 2131232451;

  public static final int ic_group_expand_01 = 2131232452;

  public static final int ic_group_expand_02 = 2131232453;

  public static final int ic_group_expand_03 = 2131232454;

  public static final int ic_group_expand_04 = 2131232455;

  public static final int ic_group_expand_05 = 2131232456;

  public static final int ic_group_expand_06 = 2131232457;

  public static final int ic_group_expand_07 = 2131232458;

  public static final int ic_group_expand_08 = 2131232459;

  public static final int ic_group_expand_09 = 2131232460;

  public static final int ic_group_expand_10 = 2131232461;

  public static final int ic_group_expand_11 = 2131232462;

  public static final int ic_group_expand_12 = 2131232463;

  public static final int ic_group_expand_13 = 2131232464;

  public static final int ic_group_expand_14 = 2131232465;

  public static final int ic_group_expand_15 = 2131232466;

  public static final int ic_info_icon = 2131232678;

  public static final int ic_info_icon_details = 2131232679;

  public static final int ic_lock = 2131232802;

  /**
   * The six ic_media_ fields pair each action as dark then light, 2131232835 to 2131232840, with
   * dark taking the lower value of each pair.
   */
  public static final int ic_media_pause_dark = 2131232835;

  public static final int ic_media_pause_light = 2131232836;

  public static final int ic_media_play_dark = 2131232837;

  public static final int ic_media_play_light = 2131232838;

  public static final int ic_media_stop_dark = 2131232839;

  public static final int ic_media_stop_light = 2131232840;

  public static final int ic_mist = 2131232871;

  /**
   * The ic_mr_button_connected_ fields alternate dark and light. For NN from 00 to 30 the dark
   * value is 2131232911 + 2 × NN and the light value is one more. NN = 10 gives 2131232931 for
   * dark and 2131232932 for light, matching the fields below.
   */
  public static final int ic_mr_button_connected_00_dark = 2131232911;

  public static final int ic_mr_button_connected_00_light = 2131232912;

  public static final int ic_mr_button_connected_01_dark = 2131232913;

  public static final int ic_mr_button_connected_01_light = 2131232914;

  public static final int ic_mr_button_connected_02_dark = 2131232915;

  public static final int ic_mr_button_connected_02_light = 2131232916;

  public static final int ic_mr_button_connected_03_dark = 2131232917;

  public static final int ic_mr_button_connected_03_light = 2131232918;

  public static final int ic_mr_button_connected_04_dark = 2131232919;

  public static final int ic_mr_button_connected_04_light = 2131232920;

  public static final int ic_mr_button_connected_05_dark = 2131232921;

  public static final int ic_mr_button_connected_05_light = 2131232922;

  public static final int ic_mr_button_connected_06_dark = 2131232923;

  public static final int ic_mr_button_connected_06_light = 2131232924;

  public static final int ic_mr_button_connected_07_dark = 2131232925;

  public static final int ic_mr_button_connected_07_light = 2131232926;

  public static final int ic_mr_button_connected_08_dark = 2131232927;

  public static final int ic_mr_button_connected_08_light = 2131232928;

  public static final int ic_mr_button_connected_09_dark = 2131232929;

  public static final int ic_mr_button_connected_09_light = 2131232930;

  public static final int ic_mr_button_connected_10_dark = 2131232931;

  public static final int ic_mr_button_connected_10_light = 2131232932;

  public static final int ic_mr_button_connected_11_dark = 2131232933;

  public static final int ic_mr_button_connected_11_light = 2131232934;

  public static final int ic_mr_button_connected_12_dark = 2131232935;

  public static final int ic_mr_button_connected_12_light = 2131232936;

  public static final int ic_mr_button_connected_13_dark = 2131232937;

  public static final int ic_mr_button_connected_13_light = 2131232938;

  public static final int ic_mr_button_connected_14_dark = 2131232939;

  public static final int ic_mr_button_connected_14_light = 2131232940;

  public static final int ic_mr_button_connected_15_dark = 2131232941;

  public static final int ic_mr_button_connected_15_light = 2131232942;

  public static final int ic_mr_button_connected_16_dark = 2131232943;

  public static final int ic_mr_button_connected_16_light = 2131232944;

  public static final int ic_mr_button_connected_17_dark = 2131232945;

  public static final int ic_mr_button_connected_17_light = 2131232946;

  public static final int ic_mr_button_connected_18_dark = 2131232947;

  public static final int ic_mr_button_connected_18_light = 2131232948;

  public static final int ic_mr_button_connected_19_dark = 2131232949;

  public static final int ic_mr_button_connected_19_light = 2131232950;

  public static final int ic_mr_button_connected_20_dark = 2131232951;

  public static final int ic_mr_button_connected_20_light = 2131232952;

  public static final int ic_mr_button_connected_21_dark = 2131232953;

  public static final int ic_mr_button_connected_21_light = 2131232954;

  public static final int ic_mr_button_connected_22_dark = 2131232955;

  public static final int ic_mr_button_connected_22_light = 2131232956;

  public static final int ic_mr_button_connected_23_dark = 2131232957;

  public static final int ic_mr_button_connected_23_light = 2131232958;

  public static final int ic_mr_button_connected_24_dark = 2131232959;

  public static final int ic_mr_button_connected_24_light = 2131232960;

  public static final int ic_mr_button_connected_25_dark = 2131232961;

  public static final int ic_mr_button_connected_25_light = 2131232962;

  public static final int ic_mr_button_connected_26_dark = 2131232963;

  public static final int ic_mr_button_connected_26_light = 2131232964;

  public static final int ic_mr_button_connected_27_dark = 2131232965;

  public static final int ic_mr_button_connected_27_light = 2131232966;

  public static final int ic_mr_button_connected_28_dark = 2131232967;

  public static final int ic_mr_button_connected_28_light = 2131232968;

  public static final int ic_mr_button_connected_29_dark = 2131232969;

  public static final int ic_mr_button_connected_29_light = 2131232970;

  public static final int ic_mr_button_connected_30_dark = 2131232971;

  public static final int ic_mr_button_connected_30_light = 2131232972;

  /**
   * The connecting_ series starts right after connected_30_light at 2131232972 and keeps the same
   * layout: dark is 2131232973 + 2 × NN and light adds one. So connecting_30_light is 2131232973 +
   * 60 + 1 = 2131233034.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131232973;

  public static final int ic_mr_button_connecting_00_light = 2131232974;

  public static final int ic_mr_button_connecting_01_dark = 2131232975;

  public static final int ic_mr_button_connecting_01_light = 2131232976;

  public static final int ic_mr_button_connecting_02_dark = 2131232977;

  public static final int ic_mr_button_connecting_02_light = 2131232978;

  public static final int ic_mr_button_connecting_03_dark = 2131232979;

  public static final int ic_mr_button_connecting_03_light = 2131232980;

  public static final int ic_mr_button_connecting_04_dark = 2131232981;

  public static final int ic_mr_button_connecting_04_light = 2131232982;

  public static final int ic_mr_button_connecting_05_dark = 2131232983;

  public static final int ic_mr_button_connecting_05_light = 2131232984;

  public static final int ic_mr_button_connecting_06_dark = 2131232985;

  public static final int ic_mr_button_connecting_06_light = 2131232986;

  public static final int ic_mr_button_connecting_07_dark = 2131232987;

  public static final int ic_mr_button_connecting_07_light = 2131232988;

  public static final int ic_mr_button_connecting_08_dark = 2131232989;

  public static final int ic_mr_button_connecting_08_light = 2131232990;

  public static final int ic_mr_button_connecting_09_dark = 2131232991;

  public static final int ic_mr_button_connecting_09_light = 2131232992;

  public static final int ic_mr_button_connecting_10_dark = 2131232993;

  public static final int ic_mr_button_connecting_10_light = 2131232994;

  public static final int ic_mr_button_connecting_11_dark = 2131232995;

  public static final int ic_mr_button_connecting_11_light = 2131232996;

  public static final int ic_mr_button_connecting_12_dark = 2131232997;

  public static final int ic_mr_button_connecting_12_light = 2131232998;

  public static final int ic_mr_button_connecting_13_dark = 2131232999;

  public static final int ic_mr_button_connecting_13_light = 2131233000;

  public static final int ic_mr_button_connecting_14_dark = 2131233001;

  public static final int ic_mr_button_connecting_14_light = 2131233002;

  public static final int ic_mr_button_connecting_15_dark = 2131233003;

  public static final int ic_mr_button_connecting_15_light = 2131233004;

  public static final int ic_mr_button_connecting_16_dark = 2131233005;

  public static final int ic_mr_button_connecting_16_light = 2131233006;

  public static final int ic_mr_button_connecting_17_dark = 2131233007;

  public static final int ic_mr_button_connecting_17_light = 2131233008;

  public static final int ic_mr_button_connecting_18_dark = 2131233009;

  public static final int ic_mr_button_connecting_18_light = 2131233010;

  public static final int ic_mr_button_connecting_19_dark = 2131233011;

  public static final int ic_mr_button_connecting_19_light = 2131233012;

  public static final int ic_mr_button_connecting_20_dark = 2131233013;

  public static final int ic_mr_button_connecting_20_light = 2131233014;

  public static final int ic_mr_button_connecting_21_dark = 2131233015;

  public static final int ic_mr_button_connecting_21_light = 2131233016;

  public static final int ic_mr_button_connecting_22_dark = 2131233017;

  public static final int ic_mr_button_connecting_22_light = 2131233018;

  public static final int ic_mr_button_connecting_23_dark = 2131233019;

  public static final int ic_mr_button_connecting_23_light = 2131233020;

  public static final int ic_mr_button_connecting_24_dark = 2131233021;

  public static final int ic_mr_button_connecting_24_light = 2131233022;

  public static final int ic_mr_button_connecting_25_dark = 2131233023;

  public static final int ic_mr_button_connecting_25_light = 2131233024;

  public static final int ic_mr_button_connecting_26_dark = 2131233025;

  public static final int ic_mr_button_connecting_26_light = 2131233026;

  public static final int ic_mr_button_connecting_27_dark = 2131233027;

  public static final int ic_mr_button_connecting_27_light = 2131233028;

  public static final int ic_mr_button_connecting_28_dark = 2131233029;

  public static final int ic_mr_button_connecting_28_light = 2131233030;

  public static final int ic_mr_button_connecting_29_dark = 2131233031;

  public static final int ic_mr_button_connecting_29_light = 2131233032;

  public static final int ic_mr_button_connecting_30_dark = 2131233033;

  public static final int ic_mr_button_connecting_30_light = 2131233034;

  /**
   * disabled, disconnected and grey continue from connecting_30_light without a break, 2131233035
   * to 2131233039.
   */
  public static final int ic_mr_button_disabled_dark = 2131233035;

  public static final int ic_mr_button_disabled_light = 2131233036;

  public static final int ic_mr_button_disconnected_dark = 2131233037;

  public static final int ic_mr_button_disconnected_light = 2131233038;

  public static final int ic_mr_button_grey = 2131233039;

  /**
   * The step from ic_mr_button_grey is two, 2131233039 to 2131233041. The four ic_mtrl_ fields
   * from here are consecutive up to 2131233044.
   */
  public static final int ic_mtrl_checked_circle = 2131233041;

  public static final int ic_mtrl_chip_checked_black = 2131233042;

  public static final int ic_mtrl_chip_checked_circle = 2131233043;

  public static final int ic_mtrl_chip_close_circle = 2131233044;

  public static final int ic_rainy = 2131233265;

  public static final int ic_search = 2131233404;

  public static final int ic_snow = 2131233477;

  public static final int ic_sun = 2131233522;

  public static final int ic_thunderstorm = 2131233548;

  /**
   * Name order puts speaker_group_dark and speaker_group_light between speaker_dark and
   * speaker_light, because '_d' and '_g' sort before '_l'. The values follow that order,
   * 2131233636 to 2131233639, so speaker_dark and speaker_light are not adjacent.
   */
  public static final int ic_vol_type_speaker_dark = 2131233636;

  public static final int ic_vol_type_speaker_group_dark = 2131233637;

  public static final int ic_vol_type_speaker_group_light = 2131233638;

  public static final int ic_vol_type_speaker_light = 2131233639;

  public static final int ic_vol_type_tv_dark = 2131233640;

  public static final int ic_vol_type_tv_light = 2131233641;

  /**
   * mr_button_connected_dark at 2131233911 sits 270 above ic_vol_type_tv_light at 2131233641. No
   * offset links these mr_ fields to the ic_mr_button_ series above; they share only part of a
   * name.
   */
  public static final int mr_button_connected_dark = 2131233911;

  public static final int mr_button_connected_light = 2131233912;

  public static final int mr_button_connecting_dark = 2131233913;

  public static final int mr_button_connecting_light = 2131233914;

  public static final int mr_button_dark = 2131233915;

  public static final int mr_button_light = 2131233916;

  public static final int mr_dialog_close_dark = 2131233917;

  public static final int mr_dialog_close_light = 2131233918;

  public static final int mr_dialog_material_background_dark = 2131233919;

  public static final int mr_dialog_material_background_light = 2131233920;

  public static final int mr_group_collapse = 2131233921;

  public static final int mr_group_expand = 2131233922;

  public static final int mr_media_pause_dark = 2131233923;

  public static final int mr_media_pause_light = 2131233924;

  public static final int mr_media_play_dark = 2131233925;

  public static final int mr_media_play_light = 2131233926;

  public static final int mr_media_stop_dark = 2131233927;

  public static final int mr_media_stop_light = 2131233928;

  public static final int mr_vol_type_audiotrack_dark = 2131233929;

  public static final int mr_vol_type_audiotrack_light = 2131233930;

  /**
   * The mtrl_ fields run 2131233933 to 2131233941 without a break, three above
   * mr_vol_type_audiotrack_light at 2131233930.
   */
  public static final int mtrl_dialog_background = 2131233933;

  public static final int mtrl_dropdown_arrow = 2131233934;

  public static final int mtrl_ic_arrow_drop_down = 2131233935;

  public static final int mtrl_ic_arrow_drop_up = 2131233936;

  public static final int mtrl_ic_cancel = 2131233937;

  public static final int mtrl_ic_error = 2131233938;

  public static final int mtrl_popupmenu_background = 2131233939;

  public static final int mtrl_popupmenu_background_dark = 2131233940;

  public static final int mtrl_tabs_default_indicator = 2131233941;

  public static final int navigation_empty_icon = 2131233949;

  /**
   * The notification_ values are not consecutive. They run 2131233958, then 2131233960 to
   * 2131233965, then 2131233967, then 2131233974 to 2131233976, with
   * notify_panel_notification_icon_bg closing the group at 2131233977.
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

  public static final int placeholder = 2131234050;

  public static final int preference_list_divider_material = 2131234079;

  /**
   * rating_star, rating_star_empty and rating_star_full are consecutive, 2131234109 to 2131234111;
   * rc_view_item_decorator follows two later at 2131234113.
   */
  public static final int rating_star = 2131234109;

  public static final int rating_star_empty = 2131234110;

  public static final int rating_star_full = 2131234111;

  public static final int rc_view_item_decorator = 2131234113;

  public static final int round_corner_rectangle = 2131234184;

  public static final int rounded_corners_dialog_button = 2131234207;

  public static final int snackbar_background = 2131234622;

  public static final int test_custom_background = 2131234655;

  public static final int tooltip_frame_dark = 2131234683;

  public static final int tooltip_frame_light = 2131234684;

  /**
   * This is the last name in order and the largest value in the table, 2131234794. A name added
   * after it keeps the table's ordering only if its value is higher still.
   */
  public static final int web_view_progress = 2131234794;

  static {
    // Because ic_cancel_grey is set here rather than in its declaration, it cannot be used as a
    // case label in a switch. Other classes read it from this class at run time instead of
    // inlining it, which initializes DrawableIds on first access. The compiler checks that this
    // block assigns the blank final exactly once before initialization ends.
    ic_cancel_grey = 2131231983;
  }
}
