/*
 * Holds one int constant for the single menu entry, and the private constructor blocks instances.
 */
package com.mitaro.wordmobile;

public final class R$menu {
  public static final int menu_home_bottom = 2131623936;

  private R$menu() {
  }
}
