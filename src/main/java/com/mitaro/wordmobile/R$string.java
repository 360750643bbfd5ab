/*
 * Named int constants for four numbered title and description pairs, consecutive from 2131886147
 * to 2131886154. In name order each description comes before its title, so intro1_description is
 * 2131886147 and intro1_title is 2131886148.
 */
package com.mitaro.wordmobile;

public final class R$string {
  public static final int intro1_description = 2131886147;

  public static final int intro1_title = 2131886148;

  public static final int intro2_description = 2131886149;

  public static final int intro2_title = 2131886150;

  public static final int intro3_description = 2131886151;

  public static final int intro3_title = 2131886152;

  public static final int intro4_description = 2131886153;

  public static final int intro4_title = 2131886154;

  private R$string() {
  }
}
