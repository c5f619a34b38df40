/*
 * Holds a flat table of named int IDs, grouped by name prefix, that other code reads as fixed
 * numbers; the class has no methods and no instance state. Every field is public static final, and
 * all but two take literal initializers, so the Java compiler treats them as constant expressions
 * and inlines their values into any class that reads them. The two exceptions, mr_group_collapse
 * and mr_group_expand, are blank finals assigned in the static initializer at the bottom, so reads
 * of them go through the field and first trigger class initialization. Values rise in the same
 * order as the declarations, but they jump between runs.
 */
package app.res.drawable2;

/**
 * Class containing IDs for files in "drawable*" folders
 */
public final class DrawableIds 
{

  /*------------------------------------------------------------+
   | Drawable constants                                          |
   +------------------------------------------------------------*/

  public static final int abc_ab_share_pack_mtrl_alpha = 2131230997;
  /**
   * This first run steps by one per declaration from 2131230997 on the field above. Because these
   * literal fields are constant expressions, changing a value here only reaches other classes once
   * they are recompiled against this one.
   */
  public static final int abc_action_bar_item_background_material = 2131230998;
  public static final int abc_btn_borderless_material = 2131230999;
  public static final int abc_btn_check_material = 2131231000;
  /**
   * No field holds 2131231001, so the values jump from 2131231000 on the line above to 2131231002
   * here. Code must not assume that neighbouring names differ by exactly one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231002;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131231003;
  public static final int abc_btn_colored_material = 2131231004;
  public static final int abc_btn_default_mtrl_shape = 2131231005;
  public static final int abc_btn_radio_material = 2131231006;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231008;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231009;
  /**
   * These two switch frames hold consecutive values, 2131231010 and 2131231011, even though their
   * names end in 00001 and 00012. The digits in a name give no offset to compute.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231010;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231011;
  /**
   * The three abc_cab_background fields run 2131231012 to 2131231014 in name order, and the
   * control background follows at 2131231015 without a gap.
   */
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
  /**
   * The transition, disabled and plain selector fields alternate dark and light, so each light
   * value is its dark value plus one, for example 2131231039 and 2131231040.
   */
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
   * The values jump here from 2131231059 to 2131231062, and no field holds 2131231060 or
   * 2131231061.
   */
  public static final int abc_switch_thumb_material = 2131231062;
  public static final int abc_switch_track_mtrl_alpha = 2131231063;
  public static final int abc_tab_indicator_material = 2131231064;
  public static final int abc_tab_indicator_mtrl_alpha = 2131231065;
  public static final int abc_text_cursor_material = 2131231066;
  /**
   * The values jump again, from 2131231066 on the text cursor field to 2131231070, so the
   * textfield run starts three past the last consecutive value.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231070;
  public static final int abc_textfield_default_mtrl_alpha = 2131231071;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231072;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231073;
  public static final int abc_textfield_search_material = 2131231074;
  /**
   * Last value in the abc_ run, 2131231075. The next declaration starts far higher, at 2131231902.
   */
  public static final int abc_vector_test = 2131231075;
  /**
   * The ic_ entries start a separate set of runs well above the abc_ values. Each audiotrack,
   * dialog close and media field pairs a dark value with a light value one higher.
   */
  public static final int ic_audiotrack_dark = 2131231902;
  public static final int ic_audiotrack_light = 2131231903;
  /**
   * The dialog close pair sits at 2131232211 and 2131232212, far from both the audiotrack pair
   * above and the group frames below.
   */
  public static final int ic_dialog_close_dark = 2131232211;
  public static final int ic_dialog_close_light = 2131232212;
  /**
   * The collapse frames 00 to 15 are consecutive, so frame nn holds 2131232435 + nn. For example,
   * frame 07 is 2131232435 + 7 = 2131232442, and frame 15 is 2131232450.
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
   * The expand frames continue directly after collapse_15, so expand frame nn holds 2131232451 +
   * nn. For example, frame 15 is 2131232451 + 15 = 2131232466.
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
  /**
   * Pause, play and stop each take a dark and light pair in that order, so the six values run
   * consecutively from 2131232835 to 2131232840.
   */
  public static final int ic_media_pause_dark = 2131232835;
  public static final int ic_media_pause_light = 2131232836;
  public static final int ic_media_play_dark = 2131232837;
  public static final int ic_media_play_light = 2131232838;
  public static final int ic_media_stop_dark = 2131232839;
  public static final int ic_media_stop_light = 2131232840;
  /**
   * The connected frames 00 to 30 interleave dark and light, which gives 62 fields. Dark frame nn
   * is 2131232911 + 2 × nn and light is that value plus one. For example, frame 30 dark is
   * 2131232911 + 60 = 2131232971, and light is 2131232972.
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
  /**
   * Frame 10 follows the same rule: 2131232911 + 20 = 2131232931 for dark and 2131232932 for
   * light.
   */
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
   * The connecting frames start one past connected_30_light, at 2131232973, and keep the same
   * interleaving. Dark frame nn is 2131232973 + 2 × nn. For example, frame 14 dark is 2131232973 +
   * 28 = 2131233001, and light is 2131233002.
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
  /**
   * Frame 13 light is 2131233000, the only value in this run that crosses into the 2131233000s.
   * Code that compares prefixes of these numbers would see the split here.
   */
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
  /**
   * Last connecting frame: 2131232973 + 60 = 2131233033 for dark, 2131233034 for light. The
   * disabled pair follows at 2131233035 without a gap.
   */
  public static final int ic_mr_button_connecting_30_dark = 2131233033;
  public static final int ic_mr_button_connecting_30_light = 2131233034;
  /**
   * The disabled and disconnected states each hold one dark and light pair, from 2131233035 to
   * 2131233038.
   */
  public static final int ic_mr_button_disabled_dark = 2131233035;
  public static final int ic_mr_button_disabled_light = 2131233036;
  public static final int ic_mr_button_disconnected_dark = 2131233037;
  public static final int ic_mr_button_disconnected_light = 2131233038;
  /**
   * This field has no dark or light partner. Its value, 2131233039, closes the ic_mr_button run.
   */
  public static final int ic_mr_button_grey = 2131233039;
  /**
   * The speaker fields are declared in name order, which puts the group pair between the plain
   * pair. So speaker_dark (2131233636) and speaker_light (2131233639) are three apart, unlike the
   * tv pair below, whose values are adjacent.
   */
  public static final int ic_vol_type_speaker_dark = 2131233636;
  public static final int ic_vol_type_speaker_group_dark = 2131233637;
  public static final int ic_vol_type_speaker_group_light = 2131233638;
  public static final int ic_vol_type_speaker_light = 2131233639;
  public static final int ic_vol_type_tv_dark = 2131233640;
  public static final int ic_vol_type_tv_light = 2131233641;
  /**
   * The mr_ run covers 2131233911 to 2131233930 with no gaps once the two statically assigned
   * fields are counted. Each dark value is followed directly by its light value.
   */
  public static final int mr_button_connected_dark = 2131233911;
  public static final int mr_button_connected_light = 2131233912;
  public static final int mr_button_connecting_dark = 2131233913;
  public static final int mr_button_connecting_light = 2131233914;
  public static final int mr_button_dark = 2131233915;
  public static final int mr_button_light = 2131233916;
  /**
   * The dialog close and dialog background pairs hold 2131233917 to 2131233920. The next two
   * fields take 2131233921 and 2131233922 from the static block.
   */
  public static final int mr_dialog_close_dark = 2131233917;
  public static final int mr_dialog_close_light = 2131233918;
  public static final int mr_dialog_material_background_dark = 2131233919;
  public static final int mr_dialog_material_background_light = 2131233920;
  /**
   * This is a blank final with no initializer, so Java requires that it be assigned exactly once
   * in the static initializer below. Because it is not a constant expression, it cannot be a
   * switch case label, and readers fetch it at run time instead of inlining it.
   */
  public static final int mr_group_collapse;
  /**
   * Like mr_group_collapse, this field gets its value only in the static block. That value,
   * 2131233922, keeps this run consecutive between 2131233920 above and 2131233923 below.
   */
  public static final int mr_group_expand;
  /**
   * The media pairs resume the run at 2131233923, one past the value assigned to mr_group_expand.
   * Each pair is dark then light.
   */
  public static final int mr_media_pause_dark = 2131233923;
  public static final int mr_media_pause_light = 2131233924;
  public static final int mr_media_play_dark = 2131233925;
  public static final int mr_media_play_light = 2131233926;
  public static final int mr_media_stop_dark = 2131233927;
  public static final int mr_media_stop_light = 2131233928;
  /**
   * Last pair of the mr_ run, at 2131233929 and 2131233930. The notification values that follow
   * begin at 2131233958.
   */
  public static final int mr_vol_type_audiotrack_dark = 2131233929;
  public static final int mr_vol_type_audiotrack_light = 2131233930;
  /**
   * The notification fields are not contiguous. They hold 2131233958, then 2131233960 through
   * 2131233965, then 2131233967, then 2131233974 through 2131233977.
   */
  public static final int notification_action_background = 2131233958;
  public static final int notification_bg = 2131233960;
  public static final int notification_bg_low = 2131233961;
  public static final int notification_bg_low_normal = 2131233962;
  public static final int notification_bg_low_pressed = 2131233963;
  public static final int notification_bg_normal = 2131233964;
  public static final int notification_bg_normal_pressed = 2131233965;
  /**
   * 2131233967 sits alone between the background run ending at 2131233965 and the template run
   * starting at 2131233974.
   */
  public static final int notification_icon_background = 2131233967;
  public static final int notification_template_icon_bg = 2131233974;
  public static final int notification_template_icon_low_bg = 2131233975;
  public static final int notification_tile_bg = 2131233976;
  /**
   * This is the highest value below the tooltip pair: 2131233977.
   */
  public static final int notify_panel_notification_icon_bg = 2131233977;
  /**
   * The tooltip pair comes last and has the largest values: dark is 2131234683 and light is
   * 2131234684.
   */
  public static final int tooltip_frame_dark = 2131234683;
  public static final int tooltip_frame_light = 2131234684;

  /**
   * The static initializer runs once, when the class is initialized, and finishes before any other
   * class can read the two blank finals. Removing either assignment, or assigning one twice, stops
   * the class from compiling.
   */
  static
  {
    // 2131233921 falls directly after mr_dialog_material_background_light at 2131233920. Any other
    // value would break the ascending, gap-free mr_ run.
    mr_group_collapse = 2131233921;
    // 2131233922 is one more than mr_group_collapse and one less than mr_media_pause_dark at
    // 2131233923.
    mr_group_expand = 2131233922;
  }

}
