/*
 * Named int constants, one per id entry, in ascending value order that follows
 * character-by-character name order, so uppercase letters sort before underscores and underscores
 * before lowercase letters. As static final compile-time constants they are inlined into the code
 * that uses them when it compiles, and gaps between values are common.
 */
package com.mitaro.wordmobile;

public final class R$id {
  /**
   * The action_ entries are not evenly spaced: action_home is 2131296364 and action_mine is
   * 2131296377, yet action_mine and action_moban are adjacent.
   */
  public static final int action_course = 2131296342;

  public static final int action_home = 2131296364;

  public static final int action_mine = 2131296377;

  public static final int action_moban = 2131296378;

  public static final int adview = 2131296422;

  public static final int appIcon = 2131296434;

  /**
   * Case and underscores decide the order: articleWrapper (2131296436) comes before article_list
   * (2131296437) because 'W' sorts before '_'.
   */
  public static final int articleWrapper = 2131296436;

  public static final int article_list = 2131296437;

  public static final int bottombar = 2131296465;

  public static final int bottominfo = 2131296466;

  public static final int btnAboutUs = 2131296483;

  public static final int btnAlipay = 2131296485;

  public static final int btnBackParentDir = 2131296487;

  public static final int btnCancel = 2131296489;

  public static final int btnChangeName = 2131296490;

  public static final int btnClearCache = 2131296492;

  public static final int btnCollectedList = 2131296493;

  public static final int btnContinue = 2131296494;

  public static final int btnDelete = 2131296495;

  public static final int btnExit = 2131296496;

  public static final int btnExport = 2131296497;

  public static final int btnFeedback = 2131296498;

  public static final int btnHideTip = 2131296501;

  public static final int btnLikedVideos = 2131296502;

  public static final int btnLogin = 2131296503;

  public static final int btnMoreArticle = 2131296504;

  public static final int btnMoreVideo = 2131296505;

  public static final int btnOpen = 2131296508;

  public static final int btnPrivacy = 2131296512;

  public static final int btnSdkShareList = 2131296518;

  public static final int btnShare = 2131296522;

  public static final int btnShareApp = 2131296523;

  public static final int btnShowXuanji = 2131296525;

  public static final int btnUserAgreement = 2131296527;

  public static final int btnWxpay = 2131296532;

  /**
   * The underscore names follow all the camel-case btn names: btnWxpay is 2131296532 and
   * btn_delete_account is 2131296535.
   */
  public static final int btn_delete_account = 2131296535;

  public static final int btn_login_out = 2131296536;

  public static final int doclist = 2131296631;

  public static final int etDocName = 2131296659;

  public static final int etKeyWord = 2131296661;

  public static final int file_icon = 2131296673;

  public static final int file_list = 2131296674;

  public static final int fragment = 2131296695;

  /**
   * fragmentContainerView and fragmentContainerView2 are separate constants with neighbouring
   * values, 2131296696 and 2131296697.
   */
  public static final int fragmentContainerView = 2131296696;

  public static final int fragmentContainerView2 = 2131296697;

  public static final int hotkeyWrapper = 2131296721;

  public static final int imageview1 = 2131296741;

  public static final int imageview2 = 2131296742;

  public static final int ivClearKeyword = 2131296763;

  public static final int ivImage = 2131296766;

  public static final int ivSearch = 2131296769;

  public static final int jz_video = 2131296780;

  public static final int ll_color_container = 2131296813;

  public static final int mydocsWrapper = 2131296899;

  /**
   * Lowercase names come after their camel-case near twins, so newDocWrapper (2131296914) comes
   * before newdocicon and newdoctitle, and the openDoc entries below repeat the pattern.
   */
  public static final int newDocWrapper = 2131296914;

  public static final int newdocicon = 2131296915;

  public static final int newdoctitle = 2131296916;

  public static final int openDocWrapper = 2131296932;

  public static final int opendocicon = 2131296933;

  public static final int opendoctitle = 2131296934;

  public static final int permissionPanel = 2131296953;

  public static final int recommend_videos = 2131296988;

  public static final int recyclerview = 2131296994;

  public static final int rvImagelist = 2131297014;

  public static final int shapeImageView = 2131297044;

  public static final int shortcutKeyWrapper = 2131297048;

  public static final int shortcuticon = 2131297049;

  public static final int shortcuttitle = 2131297050;

  public static final int smartRefresh = 2131297059;

  public static final int tabs = 2131297116;

  public static final int tag_xianshiyouhui = 2131297130;

  public static final int template_image = 2131297131;

  public static final int template_list = 2131297132;

  /**
   * textView1 to textView8 run consecutively, 2131297140 to 2131297147, while textview1, which
   * differs only in case, is the separate value 2131297161.
   */
  public static final int textView1 = 2131297140;

  public static final int textView2 = 2131297141;

  public static final int textView3 = 2131297142;

  public static final int textView4 = 2131297143;

  public static final int textView5 = 2131297144;

  public static final int textView6 = 2131297145;

  public static final int textView7 = 2131297146;

  public static final int textView8 = 2131297147;

  public static final int textview1 = 2131297161;

  public static final int tipWrapper = 2131297163;

  public static final int title = 2131297164;

  public static final int titlebar = 2131297172;

  /**
   * Digits sort before uppercase letters, so tv1 and tv2 (2131297207, 2131297208) open the tv
   * group ahead of tvDescription.
   */
  public static final int tv1 = 2131297207;

  public static final int tv2 = 2131297208;

  public static final int tvDescription = 2131297216;

  public static final int tvFileName = 2131297218;

  public static final int tvFileSize = 2131297219;

  public static final int tvPermissionTip = 2131297224;

  public static final int tvTitle = 2131297226;

  public static final int tvUserFeature = 2131297227;

  public static final int tvUserId = 2131297228;

  public static final int tvVipAgreement = 2131297231;

  /**
   * The tv_ entries sit between the camel-case tv names and the lowercase tvshortcut ones, because
   * '_' sorts after uppercase letters and before lowercase ones.
   */
  public static final int tv_current_dirctory = 2131297243;

  public static final int tv_current_price = 2131297244;

  public static final int tv_old_price = 2131297252;

  public static final int tvshortcut = 2131297263;

  public static final int tvshortcutdesc = 2131297264;

  /**
   * tvshortcut, tvshortcutdesc and tvshortcutdesc2 take consecutive values, 2131297263 to
   * 2131297265, each name extending the one before it.
   */
  public static final int tvshortcutdesc2 = 2131297265;

  public static final int user_icon = 2131297284;

  /**
   * Video names split the same way: videoCollectionWrapper and videoList come before
   * video_click_handler, giving a consecutive run from 2131297291 to 2131297294.
   */
  public static final int videoCollectionWrapper = 2131297291;

  public static final int videoList = 2131297292;

  public static final int video_click_handler = 2131297293;

  public static final int video_collection_list = 2131297294;

  public static final int video_desc = 2131297296;

  public static final int video_image = 2131297297;

  public static final int video_title = 2131297302;

  public static final int viewImageWrapper = 2131297306;

  public static final int viewPager = 2131297307;

  /**
   * vipTag and vip_logo are distinct constants, 2131297317 and 2131297318, ordered by 'T' sorting
   * before '_'.
   */
  public static final int vipTag = 2131297317;

  public static final int vip_logo = 2131297318;

  public static final int webview = 2131297323;

  public static final int xuanji = 2131297337;

  public static final int zeroVideoWrapper = 2131297338;

  /**
   * Private so no instances are created from outside the class.
   */
  private R$id() {
  }
}
