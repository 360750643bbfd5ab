/*
 * Named int constants, one per dimension entry, grouped by name prefix into border radius, border
 * width, heading sizes, heights, margins, paddings, spaces and text sizes. As static final
 * compile-time constants they are inlined into referencing code, which must be recompiled if a
 * value here changes.
 */
package com.mitaro.wordmobile;

public final class R$dimen {
  /**
   * The 36 entries are consecutive, 2131165867 to 2131165902, and ordered by name, so within each
   * group the sizes sort alphabetically rather than by scale: Large, Middle, Mini, Small, XLarge.
   */
  public static final int xbqBorderRadiusLarge = 2131165867;

  public static final int xbqBorderRadiusMiddle = 2131165868;

  public static final int xbqBorderRadiusMini = 2131165869;

  public static final int xbqBorderRadiusSmall = 2131165870;

  public static final int xbqBorderRadiusXLarge = 2131165871;

  public static final int xbqBorderWidth = 2131165872;

  /**
   * Heading sizes use single-digit suffixes, so here name order and numeric order agree:
   * xbqHeading1Size is 2131165873 and xbqHeading5Size is 2131165877.
   */
  public static final int xbqHeading1Size = 2131165873;

  public static final int xbqHeading2Size = 2131165874;

  public static final int xbqHeading3Size = 2131165875;

  public static final int xbqHeading4Size = 2131165876;

  public static final int xbqHeading5Size = 2131165877;

  public static final int xbqHeightLarge = 2131165878;

  public static final int xbqHeightMiddle = 2131165879;

  public static final int xbqHeightMini = 2131165880;

  public static final int xbqHeightSmall = 2131165881;

  public static final int xbqHeightXLarge = 2131165882;

  public static final int xbqMarginLarge = 2131165883;

  public static final int xbqMarginMiddle = 2131165884;

  public static final int xbqMarginMini = 2131165885;

  public static final int xbqMarginSmall = 2131165886;

  public static final int xbqMarginXLarge = 2131165887;

  public static final int xbqPaddingLarge = 2131165888;

  public static final int xbqPaddingMiddle = 2131165889;

  public static final int xbqPaddingMini = 2131165890;

  public static final int xbqPaddingSmall = 2131165891;

  public static final int xbqPaddingXLarge = 2131165892;

  public static final int xbqSpaceLarge = 2131165893;

  public static final int xbqSpaceMiddle = 2131165894;

  public static final int xbqSpaceMini = 2131165895;

  public static final int xbqSpaceSmall = 2131165896;

  public static final int xbqSpaceXLarge = 2131165897;

  public static final int xbqTextSizeLarge = 2131165898;

  public static final int xbqTextSizeMiddle = 2131165899;

  public static final int xbqTextSizeMini = 2131165900;

  public static final int xbqTextSizeSmall = 2131165901;

  public static final int xbqTextSizeXLarge = 2131165902;

  private R$dimen() {
  }
}
