/*
 * Maps each drawable name to a fixed int identifier, so other code can name a drawable by a
 * constant instead of a literal number. Every field is a public static final int set from a
 * literal, so javac copies the value into each class that reads it, and the class holds no
 * changing state and needs no call order. The values rise strictly from the first field to the
 * last, in step with the alphabetical order of the names, but they skip numbers in several places.
 * Each value stands alone as a whole key, with nothing in this class tying one to another.
 */
package com.google.android.material;

/**
 * The dollar sign is part of this top-level class's name, so Java code refers to it as R$drawable.
 * Being final, it cannot be subclassed, so the set of constants is exactly what is listed here.
 */
public final class R$drawable {
  /**
   * A private constructor with no other constructors means no instance can ever be made, so the
   * fields are only reached statically.
   */
  private R$drawable() {}

  /**
   * Because this is a compile-time constant, a caller compiled against it keeps the literal
   * 2131230728 in its own class file, and changing the number here has no effect on that caller
   * until it is recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  public static final int abc_btn_check_material_anim = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_voice_search_api_material = 2131230761;

  public static final int abc_item_background_holo_dark = 2131230762;

  public static final int abc_item_background_holo_light = 2131230763;

  public static final int abc_list_divider_material = 2131230764;

  public static final int abc_list_divider_mtrl_alpha = 2131230765;

  public static final int abc_list_focused_holo = 2131230766;

  public static final int abc_list_longpressed_holo = 2131230767;

  public static final int abc_list_pressed_holo_dark = 2131230768;

  public static final int abc_list_pressed_holo_light = 2131230769;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

  public static final int abc_list_selector_background_transition_holo_light = 2131230771;

  public static final int abc_list_selector_disabled_holo_dark = 2131230772;

  public static final int abc_list_selector_disabled_holo_light = 2131230773;

  public static final int abc_list_selector_holo_dark = 2131230774;

  public static final int abc_list_selector_holo_light = 2131230775;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

  public static final int abc_popup_background_mtrl_mult = 2131230777;

  public static final int abc_ratingbar_indicator_material = 2131230778;

  public static final int abc_ratingbar_material = 2131230779;

  public static final int abc_ratingbar_small_material = 2131230780;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

  public static final int abc_seekbar_thumb_material = 2131230786;

  public static final int abc_seekbar_tick_mark_material = 2131230787;

  public static final int abc_seekbar_track_material = 2131230788;

  public static final int abc_spinner_mtrl_am_alpha = 2131230789;

  public static final int abc_spinner_textfield_background_material = 2131230790;

  /**
   * The sequence breaks here: the field above holds 2131230790 and this one holds 2131230793, a
   * step of 3. Adding 1 to one field's value therefore does not give the next field's value.
   */
  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  /**
   * Another break: the field above holds 2131230797 and this one 2131230801, so 2131230798 to
   * 2131230800 belong to no field in this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

  public static final int abc_textfield_default_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_material = 2131230805;

  public static final int abc_vector_test = 2131230806;

  /**
   * Here the values jump from 2131230806 to 2131230812, a gap of 6, while the names keep their
   * alphabetical order.
   */
  public static final int avd_hide_password = 2131230812;

  public static final int avd_show_password = 2131230813;

  /**
   * The largest jump in the class starts here: the field above holds 2131230813 and this one
   * 2131231112, so unused numbers in between must not be read as drawables listed here.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231112;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231113;

  public static final int btn_checkbox_unchecked_mtrl = 2131231114;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231115;

  /**
   * A gap of 2 separates this field from the one above, 2131231115 to 2131231117, even though the
   * four values just above it run without gaps.
   */
  public static final int btn_radio_off_mtrl = 2131231117;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231118;

  public static final int btn_radio_on_mtrl = 2131231119;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231120;

  /**
   * The values jump from 2131231120 to 2131231155 here, so code that loops over a numeric range of
   * these constants would hit many numbers with no matching field.
   */
  public static final int design_fab_background = 2131231155;

  public static final int design_ic_visibility = 2131231156;

  public static final int design_ic_visibility_off = 2131231157;

  public static final int design_password_eye = 2131231158;

  public static final int design_snackbar_background = 2131231159;

  /**
   * Both names and values keep rising: 2131231159 above becomes 2131231547 here, and the next
   * field jumps again, to 2131231802.
   */
  public static final int ic_clock_black_24dp = 2131231547;

  public static final int ic_keyboard_black_24dp = 2131231802;

  public static final int ic_m3_chip_check = 2131231821;

  public static final int ic_m3_chip_checked_circle = 2131231822;

  public static final int ic_m3_chip_close = 2131231823;

  public static final int ic_mtrl_checked_circle = 2131231857;

  public static final int ic_mtrl_chip_checked_black = 2131231858;

  public static final int ic_mtrl_chip_checked_circle = 2131231859;

  public static final int ic_mtrl_chip_close_circle = 2131231860;

  /**
   * From here to the tooltip fields every value is still higher than the one before, so the
   * largest constant is the last field and the smallest is the first.
   */
  public static final int m3_appbar_background = 2131232302;

  public static final int m3_popupmenu_background_overlay = 2131232303;

  public static final int m3_radiobutton_ripple = 2131232304;

  public static final int m3_selection_control_ripple = 2131232305;

  public static final int m3_tabs_background = 2131232306;

  public static final int m3_tabs_line_indicator = 2131232307;

  public static final int m3_tabs_rounded_line_indicator = 2131232308;

  public static final int m3_tabs_transparent_background = 2131232309;

  /**
   * This field resumes after a gap of 5 from 2131232309, and the run that follows it has no gaps
   * up to 2131232323.
   */
  public static final int material_cursor_drawable = 2131232314;

  public static final int material_ic_calendar_black_24dp = 2131232315;

  public static final int material_ic_clear_black_24dp = 2131232316;

  public static final int material_ic_edit_black_24dp = 2131232317;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232318;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232319;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232320;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232321;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232322;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232323;

  public static final int mtrl_dialog_background = 2131232328;

  public static final int mtrl_dropdown_arrow = 2131232329;

  public static final int mtrl_ic_arrow_drop_down = 2131232330;

  public static final int mtrl_ic_arrow_drop_up = 2131232331;

  public static final int mtrl_ic_cancel = 2131232332;

  public static final int mtrl_ic_error = 2131232333;

  public static final int mtrl_navigation_bar_item_background = 2131232334;

  public static final int mtrl_popupmenu_background = 2131232335;

  public static final int mtrl_popupmenu_background_overlay = 2131232336;

  public static final int mtrl_tabs_default_indicator = 2131232337;

  /**
   * The values from 2131232328 to 2131232338 run without gaps, one per field, across the name
   * prefixes just above and this one.
   */
  public static final int navigation_empty_icon = 2131232338;

  public static final int notification_action_background = 2131232342;

  public static final int notification_bg = 2131232343;

  public static final int notification_bg_low = 2131232344;

  public static final int notification_bg_low_normal = 2131232345;

  public static final int notification_bg_low_pressed = 2131232346;

  public static final int notification_bg_normal = 2131232347;

  public static final int notification_bg_normal_pressed = 2131232348;

  public static final int notification_icon_background = 2131232349;

  public static final int notification_template_icon_bg = 2131232350;

  public static final int notification_template_icon_low_bg = 2131232351;

  public static final int notification_tile_bg = 2131232352;

  public static final int notify_panel_notification_icon_bg = 2131232353;

  /**
   * After 2131232353 the values jump to 2131232767 here, then by 5 more to the next field, so
   * neighbouring names do not imply neighbouring numbers.
   */
  public static final int test_custom_background = 2131232767;

  public static final int tooltip_frame_dark = 2131232772;

  /**
   * This is the highest value in the class, 2131232773, still below the int maximum of 2147483647,
   * so every constant here is a positive int.
   */
  public static final int tooltip_frame_light = 2131232773;
}
