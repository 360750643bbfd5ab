/*
 * Named int constants, one per layout entry, ascending in both value and name order. Their
 * prefixes group them into activity_, dlg_, fragment_, item_ and view_ layouts. As static final
 * compile-time constants, they are inlined into referencing classes when those compile.
 */
package com.mitaro.wordmobile;

public final class R$layout {
  /**
   * The ten activity_ entries are consecutive, 2131492892 to 2131492901.
   */
  public static final int activity_article_list = 2131492892;

  public static final int activity_document = 2131492893;

  public static final int activity_file_chooser = 2131492894;

  public static final int activity_like = 2131492895;

  public static final int activity_main = 2131492896;

  public static final int activity_moban = 2131492897;

  public static final int activity_play_course = 2131492898;

  public static final int activity_shortcut = 2131492899;

  public static final int activity_vip = 2131492900;

  public static final int activity_welcome = 2131492901;

  public static final int dlg_change_doc_name = 2131492930;

  public static final int dlg_document_operate = 2131492931;

  public static final int dlg_vip_exit = 2131492932;

  public static final int dlg_xuanji = 2131492933;

  /**
   * The fragment_ entries run from 2131492935 to 2131492944 and item_article continues at
   * 2131492945, but the next item entry, item_dlg_xuanji, jumps to 2131492955.
   */
  public static final int fragment_article_list = 2131492935;

  public static final int fragment_course = 2131492936;

  public static final int fragment_document = 2131492937;

  public static final int fragment_index = 2131492938;

  public static final int fragment_like = 2131492939;

  public static final int fragment_me = 2131492940;

  public static final int fragment_mediastore_file = 2131492941;

  public static final int fragment_moban = 2131492942;

  public static final int fragment_storage_file = 2131492943;

  public static final int fragment_wxqq_files = 2131492944;

  public static final int item_article = 2131492945;

  public static final int item_dlg_xuanji = 2131492955;

  public static final int item_document = 2131492956;

  public static final int item_file = 2131492957;

  public static final int item_home_video = 2131492958;

  public static final int item_moban = 2131492959;

  public static final int item_recommend_video = 2131492960;

  public static final int item_video_collection = 2131492961;

  public static final int item_vip = 2131492962;

  public static final int item_xuanji = 2131492963;

  /**
   * The last entry stands far from the rest at 2131493139, so these values cannot be derived from
   * their neighbours.
   */
  public static final int view_color_palette = 2131493139;

  private R$layout() {
  }
}
