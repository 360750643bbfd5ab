/*
 * Named int constants, one per style entry, ascending in value with names in character order, so
 * every capitalized name comes before mine_item_style. The XbqWidgetButton family gives each color
 * except Default a base, a _None and an _Outline variant. They are static final compile-time
 * constants and are inlined where used.
 */
package com.mitaro.wordmobile;

public final class R$style {
  public static final int DefaultEditStyle = 2131951901;

  public static final int EditStyle_NobackGround = 2131951917;

  public static final int Theme_WordEditor = 2131952273;

  public static final int XbqTitlebar_Primary = 2131952744;

  /**
   * XbqWidgetButton and its 22 variants run consecutively from 2131952749 to 2131952771.
   */
  public static final int XbqWidgetButton = 2131952749;

  public static final int XbqWidgetButton_Cyan = 2131952750;

  public static final int XbqWidgetButton_Cyan_None = 2131952751;

  public static final int XbqWidgetButton_Cyan_Outline = 2131952752;

  public static final int XbqWidgetButton_Default = 2131952753;

  public static final int XbqWidgetButton_Error = 2131952754;

  public static final int XbqWidgetButton_Error_None = 2131952755;

  public static final int XbqWidgetButton_Error_Outline = 2131952756;

  public static final int XbqWidgetButton_Magenta = 2131952757;

  public static final int XbqWidgetButton_Magenta_None = 2131952758;

  public static final int XbqWidgetButton_Magenta_Outline = 2131952759;

  public static final int XbqWidgetButton_Primary = 2131952760;

  public static final int XbqWidgetButton_Primary_None = 2131952761;

  public static final int XbqWidgetButton_Primary_Outline = 2131952762;

  public static final int XbqWidgetButton_Purple = 2131952763;

  public static final int XbqWidgetButton_Purple_None = 2131952764;

  public static final int XbqWidgetButton_Purple_Outline = 2131952765;

  public static final int XbqWidgetButton_Success = 2131952766;

  public static final int XbqWidgetButton_Success_None = 2131952767;

  public static final int XbqWidgetButton_Success_Outline = 2131952768;

  public static final int XbqWidgetButton_Warning = 2131952769;

  public static final int XbqWidgetButton_Warning_None = 2131952770;

  public static final int XbqWidgetButton_Warning_Outline = 2131952771;

  /**
   * This is the only lowercase name, so it sorts last and takes the highest value, 2131952779.
   */
  public static final int mine_item_style = 2131952779;

  private R$style() {
  }
}
