/*
 * Holds int handles for animation resources so code can name each one by field, inside a final
 * class whose only constructor is private, so the class is never instantiated and serves only as a
 * holder of constants.
 */
package com.melmerel.gamelauncher;

public final class R$anim {
  public static final int animator_dialog_in = 2130771980;

  public static final int animator_dialog_out = 2130771981;

  public static final int animator_full_screen_in = 2130771982;

  public static final int animator_full_screen_out = 2130771983;

  public static final int layout_anim_exchange_card = 2130772001;

  public static final int my_over_shoot_interpolator = 2130772005;

  public static final int rotate_anim = 2130772018;

  public static final int scale_with_alpha = 2130772019;

  private R$anim() {}
}
