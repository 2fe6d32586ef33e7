/*
 * Gives each named entry a fixed int identifier as a public static final field, with values rising
 * in the alphabetical order of the names across four runs. Four fields are left blank in their
 * declarations and set in the static initializer at the end. Unlike the rest, those four are not
 * compile-time constants and are read at run time after class initialization.
 */
package app.ui.res;

public final class StringIds
{
  /**
   * First of 39 consecutive values, 2131755014 through 2131755052 at
   * abc_toolbar_collapse_description, each one above the field before.
   */
  public static final int abc_action_bar_home_description = 2131755014;

  public static final int abc_action_bar_up_description = 2131755015;

  public static final int abc_action_menu_overflow_description = 2131755016;

  public static final int abc_action_mode_done = 2131755017;

  public static final int abc_activity_chooser_view_see_all = 2131755018;

  public static final int abc_activitychooserview_choose_application = 2131755019;

  public static final int abc_capital_off = 2131755020;

  public static final int abc_capital_on = 2131755021;

  public static final int abc_font_family_body_1_material = 2131755022;

  public static final int abc_font_family_body_2_material = 2131755023;

  public static final int abc_font_family_button_material = 2131755024;

  public static final int abc_font_family_caption_material = 2131755025;

  public static final int abc_font_family_display_1_material = 2131755026;

  public static final int abc_font_family_display_2_material = 2131755027;

  public static final int abc_font_family_display_3_material = 2131755028;

  public static final int abc_font_family_display_4_material = 2131755029;

  public static final int abc_font_family_headline_material = 2131755030;

  public static final int abc_font_family_menu_material = 2131755031;

  public static final int abc_font_family_subhead_material = 2131755032;

  public static final int abc_font_family_title_material = 2131755033;

  public static final int abc_menu_alt_shortcut_label = 2131755034;

  public static final int abc_menu_ctrl_shortcut_label = 2131755035;

  public static final int abc_menu_delete_shortcut_label = 2131755036;

  public static final int abc_menu_enter_shortcut_label = 2131755037;

  public static final int abc_menu_function_shortcut_label = 2131755038;

  public static final int abc_menu_meta_shortcut_label = 2131755039;

  public static final int abc_menu_shift_shortcut_label = 2131755040;

  public static final int abc_menu_space_shortcut_label = 2131755041;

  public static final int abc_menu_sym_shortcut_label = 2131755042;

  public static final int abc_prepend_shortcut_label = 2131755043;

  public static final int abc_search_hint = 2131755044;

  public static final int abc_searchview_description_clear = 2131755045;

  public static final int abc_searchview_description_query = 2131755046;

  public static final int abc_searchview_description_search = 2131755047;

  public static final int abc_searchview_description_submit = 2131755048;

  public static final int abc_searchview_description_voice = 2131755049;

  public static final int abc_shareactionprovider_share_with = 2131755050;

  public static final int abc_shareactionprovider_share_with_application = 2131755051;

  public static final int abc_toolbar_collapse_description = 2131755052;

  /**
   * The mr_ run jumps by 444 from the last abc_ value to start at 2131755496. It stays consecutive
   * through mr_user_route_category_name at 2131755519, counting the four fields set in the static
   * block.
   */
  public static final int mr_button_content_description = 2131755496;

  public static final int mr_cast_button_connected = 2131755497;

  public static final int mr_cast_button_connecting = 2131755498;

  public static final int mr_cast_button_disconnected = 2131755499;

  public static final int mr_cast_dialog_title_view_placeholder = 2131755500;

  public static final int mr_chooser_searching = 2131755501;

  public static final int mr_chooser_title = 2131755502;

  public static final int mr_controller_album_art = 2131755503;

  public static final int mr_controller_casting_screen = 2131755504;

  public static final int mr_controller_close_description = 2131755505;

  /**
   * A blank final set to 2131755506 in the static block, between mr_controller_close_description
   * at 2131755505 and mr_controller_disconnect at 2131755507. It is not a constant expression, so
   * it cannot label a switch case, and code that reads it is not left holding a copied number.
   */
  public static final int mr_controller_collapse_group;
  public static final int mr_controller_disconnect = 2131755507;
  /**
   * Likewise set to 2131755508 below, one under mr_controller_no_info_available.
   */
  public static final int mr_controller_expand_group;
  public static final int mr_controller_no_info_available = 2131755509;
  public static final int mr_controller_no_media_selected = 2131755510;
  public static final int mr_controller_pause = 2131755511;
  public static final int mr_controller_play = 2131755512;
  public static final int mr_controller_stop = 2131755513;
  public static final int mr_controller_stop_casting = 2131755514;
  public static final int mr_controller_volume_slider = 2131755515;
  public static final int mr_dialog_device_header = 2131755516;
  public static final int mr_dialog_route_header = 2131755517;

  /**
   * Together with mr_user_route_category_name, it takes 2131755518 and 2131755519 from the static
   * block, right after mr_dialog_route_header at 2131755517.
   */
  public static final int mr_system_route_name;

  public static final int mr_user_route_category_name;
  /**
   * Two isolated values close the class, 2131755637 and 2131755822, and neither is next to another
   * field here.
   */
  public static final int search_menu_title = 2131755637;
  public static final int status_bar_notification_info_overflow = 2131755822;

  /**
   * Runs once at class initialization and gives each of the four blank finals its only assignment;
   * leaving out any one of them fails compilation.
   */
  static
  {
    mr_controller_collapse_group = 2131755506;
    mr_controller_expand_group = 2131755508;
    mr_system_route_name = 2131755518;
    mr_user_route_category_name = 2131755519;
  }
}
