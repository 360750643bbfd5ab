/*
 * Named int constants, one per drawable entry, listed in ascending value order, which matches the
 * order of the names compared character by character. As static final compile-time constants they
 * are inlined into referencing code when it compiles. The values leave gaps, so one ID cannot be
 * reached from another by adding an offset.
 */
package com.mitaro.wordmobile;

public final class R$drawable {
  public static final int bg_intro_activity = 2131230924;

  public static final int ic_about_us = 2131230962;

  public static final int ic_arrow_right = 2131230975;

  public static final int ic_back_parent = 2131230976;

  public static final int ic_book = 2131230977;

  public static final int ic_change_doc_name = 2131230978;

  public static final int ic_check_correct = 2131230979;

  /**
   * A value is skipped before this one: ic_check_correct is 2131230979 and ic_close is 2131230981,
   * so 2131230980 is not among these constants.
   */
  public static final int ic_close = 2131230981;

  public static final int ic_close_white = 2131230982;

  /**
   * Names sort as strings, so ic_course_10 to ic_course_15 sit between ic_course_1 and
   * ic_course_2: ic_course_1 is 2131230983, ic_course_10 is 2131230984 and ic_course_2 is
   * 2131230990. Code that maps a course number to its drawable must name each constant rather than
   * add the number to ic_course_1, since 2131230983 plus 1 gives ic_course_10.
   */
  public static final int ic_course_1 = 2131230983;

  public static final int ic_course_10 = 2131230984;

  public static final int ic_course_11 = 2131230985;

  public static final int ic_course_12 = 2131230986;

  public static final int ic_course_13 = 2131230987;

  public static final int ic_course_14 = 2131230988;

  public static final int ic_course_15 = 2131230989;

  public static final int ic_course_2 = 2131230990;

  public static final int ic_course_3 = 2131230991;

  public static final int ic_course_4 = 2131230992;

  public static final int ic_course_5 = 2131230993;

  public static final int ic_course_6 = 2131230994;

  public static final int ic_course_7 = 2131230995;

  public static final int ic_course_8 = 2131230996;

  public static final int ic_course_9 = 2131230997;

  public static final int ic_delete = 2131230998;

  public static final int ic_delete_account = 2131230999;

  public static final int ic_document = 2131231000;

  public static final int ic_duigou = 2131231001;

  /**
   * An underscore sorts before lowercase letters, so ic_f_excel and ic_f_word come before
   * ic_feedback.
   */
  public static final int ic_f_excel = 2131231002;

  public static final int ic_f_word = 2131231003;

  public static final int ic_feedback = 2131231004;

  public static final int ic_folder = 2131231005;

  public static final int ic_folder_close = 2131231006;

  public static final int ic_folder_open_fill = 2131231007;

  public static final int ic_hotkey = 2131231008;

  public static final int ic_image_text = 2131231009;

  /**
   * Another gap comes before this entry: ic_image_text is 2131231009, so 2131231010 is not among
   * these constants.
   */
  public static final int ic_koudai_gonglue = 2131231011;

  public static final int ic_like_fill = 2131231012;

  public static final int ic_like_line = 2131231013;

  public static final int ic_like_line_setting = 2131231014;

  public static final int ic_logout = 2131231015;

  /**
   * A larger jump: ic_logout is 2131231015 and ic_new_doc is 2131231024, leaving eight values
   * between them outside this class.
   */
  public static final int ic_new_doc = 2131231024;

  public static final int ic_office_work = 2131231025;

  public static final int ic_privacy_policy = 2131231026;

  public static final int ic_redo = 2131231027;

  public static final int ic_save = 2131231028;

  public static final int ic_search_white = 2131231029;

  public static final int ic_setting = 2131231030;

  public static final int ic_share = 2131231031;

  public static final int ic_tab_course = 2131231032;

  public static final int ic_tab_home = 2131231033;

  public static final int ic_tab_mine = 2131231034;

  public static final int ic_tab_tuwen = 2131231035;

  public static final int ic_tab_video = 2131231036;

  public static final int ic_template = 2131231037;

  public static final int ic_undo = 2131231038;

  public static final int ic_user_agreement = 2131231039;

  public static final int ic_user_head = 2131231040;

  public static final int ic_vip_edit = 2131231041;

  /**
   * The ic_vip_logo suffixes are single digits, so unlike ic_course their name order equals their
   * numeric order: 2131231042, 2131231043, 2131231044.
   */
  public static final int ic_vip_logo_1 = 2131231042;

  public static final int ic_vip_logo_2 = 2131231043;

  public static final int ic_vip_logo_3 = 2131231044;

  public static final int ic_vip_moban = 2131231045;

  public static final int ic_vip_notify = 2131231046;

  public static final int ic_vip_share = 2131231047;

  public static final int ic_vip_shili = 2131231048;

  public static final int ic_vip_tuwen = 2131231049;

  public static final int ic_vip_video = 2131231050;

  /**
   * ic_welcome2 takes the value right after ic_welcome, 2131231051 then 2131231052, because a name
   * that extends another sorts immediately after it.
   */
  public static final int ic_welcome = 2131231051;

  public static final int ic_welcome2 = 2131231052;

  public static final int ic_word_file_word_primary = 2131231053;

  public static final int ic_word_intro_1 = 2131231054;

  public static final int ic_word_intro_2 = 2131231055;

  public static final int ic_word_intro_3 = 2131231056;

  public static final int ic_word_intro_4 = 2131231057;

  public static final int ic_word_intro_5 = 2131231058;

  public static final int ic_word_intro_6 = 2131231059;

  /**
   * The mine_ entries form one consecutive run, 2131231126 to 2131231135.
   */
  public static final int mine_aboutus = 2131231126;

  public static final int mine_arrow_right = 2131231127;

  public static final int mine_clear_cache = 2131231128;

  public static final int mine_favorite = 2131231129;

  public static final int mine_feedback = 2131231130;

  public static final int mine_privacy = 2131231131;

  public static final int mine_setting = 2131231132;

  public static final int mine_share_app = 2131231133;

  public static final int mine_user_agreement = 2131231134;

  public static final int mine_user_icon = 2131231135;

  public static final int picture_icon_placeholder = 2131231190;

  public static final int picture_image_placeholder = 2131231191;

  public static final int qrcode_default_grid_scan_line = 2131231255;

  public static final int qrcode_default_scan_line = 2131231256;

  public static final int round_rectangle_blue = 2131231304;

  public static final int round_rectangle_white = 2131231305;

  /**
   * The sixteen xbq_button entries run consecutively from 2131231456 to 2131231471. Each color has
   * a filled and an _outline variant, while default and none have only one each.
   */
  public static final int xbq_button_cyan_bg = 2131231456;

  public static final int xbq_button_cyan_outline_bg = 2131231457;

  public static final int xbq_button_default_bg = 2131231458;

  public static final int xbq_button_error_bg = 2131231459;

  public static final int xbq_button_error_outline_bg = 2131231460;

  public static final int xbq_button_magenta_bg = 2131231461;

  public static final int xbq_button_magenta_outline_bg = 2131231462;

  public static final int xbq_button_none_bg = 2131231463;

  public static final int xbq_button_primary_bg = 2131231464;

  public static final int xbq_button_primary_outline_bg = 2131231465;

  public static final int xbq_button_purple_bg = 2131231466;

  public static final int xbq_button_purple_outline_bg = 2131231467;

  public static final int xbq_button_success_bg = 2131231468;

  public static final int xbq_button_success_outline_bg = 2131231469;

  public static final int xbq_button_warning_bg = 2131231470;

  public static final int xbq_button_warning_outline_bg = 2131231471;

  /**
   * The divider values skip twice: 2131231472 lies between the last button entry and
   * xbq_divider_large, and 2131231476 lies between xbq_divider_mini and xbq_divider_small.
   */
  public static final int xbq_divider_large = 2131231473;

  public static final int xbq_divider_middle = 2131231474;

  public static final int xbq_divider_mini = 2131231475;

  public static final int xbq_divider_small = 2131231477;

  public static final int xbq_divider_xlarge = 2131231478;

  /**
   * Private so other classes cannot create instances.
   */
  private R$drawable() {
  }
}
