/*
 * Three int constants for mipmap entries, in ascending name and value order, with no instances
 * allowed.
 */
package com.mitaro.wordmobile;

public final class R$mipmap {
  public static final int icon = 2131689475;

  public static final int xc = 2131689484;

  public static final int xc1 = 2131689485;

  private R$mipmap() {
  }
}
