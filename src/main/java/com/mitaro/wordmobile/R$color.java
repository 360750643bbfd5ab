/*
 * Named int constants, one per color entry. Each is a static final compile-time constant, so code
 * that uses one gets the value inlined when it compiles, and a changed value here reaches that
 * code only after it is recompiled.
 */
package com.mitaro.wordmobile;

public final class R$color {
  /**
   * The three intro entries take consecutive values, 2131099863 to 2131099865, in name order.
   */
  public static final int intro_backgroundColor = 2131099863;

  public static final int intro_descriptionColor = 2131099864;

  public static final int intro_titleColor = 2131099865;

  /**
   * From here the 23 xbq entries run without gaps from 2131100597 to 2131100619, and the
   * camel-case names sort before the underscore names.
   */
  public static final int xbqColorBackground = 2131100597;

  public static final int xbqColorBorder = 2131100598;

  public static final int xbqColorError = 2131100599;

  public static final int xbqColorInfo = 2131100600;

  public static final int xbqColorLight = 2131100601;

  public static final int xbqColorPrimary = 2131100602;

  public static final int xbqColorSuccess = 2131100603;

  public static final int xbqColorText = 2131100604;

  public static final int xbqColorWarning = 2131100605;

  public static final int xbqColorWeak = 2131100606;

  public static final int xbqTextColor = 2131100607;

  public static final int xbq_color_border_state = 2131100608;

  public static final int xbq_color_cyan_state = 2131100609;

  public static final int xbq_color_error_state = 2131100610;

  public static final int xbq_color_magenta_state = 2131100611;

  public static final int xbq_color_primary_gradient = 2131100612;

  public static final int xbq_color_primary_state = 2131100613;

  public static final int xbq_color_purple_state = 2131100614;

  public static final int xbq_color_success_state = 2131100615;

  public static final int xbq_color_text_state = 2131100616;

  public static final int xbq_color_warning_state = 2131100617;

  public static final int xbq_color_weak_state = 2131100618;

  public static final int xbq_color_white_state = 2131100619;

  /**
   * Private, which keeps other classes from creating instances.
   */
  private R$color() {
  }
}
