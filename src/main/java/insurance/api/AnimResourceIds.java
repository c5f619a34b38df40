/*
 * Holds int IDs for animation resources, with one public static final field per name. The IDs rise
 * with each line, and the names follow alphabetical order. Because each value is a compile-time
 * constant, javac copies it into any class that reads it, so a changed value only reaches callers
 * that are recompiled.
 */
package insurance.api;

public final class AnimResourceIds {
    /**
     * The twelve abc_ entries take the consecutive values 2130771968 through 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The values jump here: abc_tooltip_exit is 2130771979 and anim_enter is 2130771982, so
     * 2130771980 and 2130771981 have no name in this class.
     */
    public static final int anim_enter = 2130771982;
    public static final int anim_exit = 2130771983;
    public static final int anim_frag_fade_in = 2130771984;
    public static final int anim_frag_fade_out = 2130771985;
    /**
     * Another jump: anim_frag_fade_out is 2130771985 and anim_pop_enter is 2130771990, a gap of
     * five.
     */
    public static final int anim_pop_enter = 2130771990;
    public static final int anim_pop_exit = 2130771991;
    /**
     * The twelve btn_ entries run without gaps from 2130772001 to 2130772012, with the checkbox
     * names first and the radio names after them.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772001;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772002;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772003;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772004;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772006;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772007;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772009;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772010;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772012;
    /**
     * From here the design_, dialog_ and disabled_ entries, plus enteranimation, run consecutively
     * from 2130772018 to 2130772029.
     */
    public static final int design_bottom_sheet_slide_in = 2130772018;
    public static final int design_bottom_sheet_slide_out = 2130772019;
    public static final int design_snackbar_in = 2130772020;
    public static final int design_snackbar_out = 2130772021;
    public static final int dialog_down = 2130772022;
    public static final int dialog_down_bottom = 2130772023;
    public static final int dialog_modal_in = 2130772024;
    public static final int dialog_modal_out = 2130772025;
    public static final int dialog_up = 2130772026;
    public static final int dialog_up_bottom = 2130772027;
    public static final int disabled_anim_material = 2130772028;
    public static final int enteranimation = 2130772029;
    /**
     * After enteranimation at 2130772029, fade_in skips to 2130772035.
     */
    public static final int fade_in = 2130772035;
    public static final int fragment_fast_out_extra_slow_in = 2130772037;
    /**
     * The three mtrl_ entries are consecutive, 2130772048 to 2130772050.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772048;
    public static final int mtrl_bottom_sheet_slide_out = 2130772049;
    public static final int mtrl_card_lowers_interpolator = 2130772050;
    public static final int pb_busy_indicator = 2130772059;
    public static final int popexitanimation = 2130772063;
    public static final int rotate_down = 2130772065;
    public static final int rotate_up = 2130772066;
    /**
     * The slide_in pair (2130772076, 2130772077) and the slide_out pair (2130772087, 2130772088)
     * are ten apart.
     */
    public static final int slide_in_from_left = 2130772076;
    public static final int slide_in_from_rigth = 2130772077;
    public static final int slide_out_to_left = 2130772087;
    public static final int slide_out_to_right = 2130772088;
    public static final int slidedown = 2130772095;
    public static final int slideup = 2130772097;
    public static final int sp_date_picker_fade_in = 2130772098;
    public static final int sp_date_picker_fade_out = 2130772099;
    public static final int trans_down = 2130772104;
    /**
     * trans_up, at 2130772105, is the highest value in the class.
     */
    public static final int trans_up = 2130772105;

}
