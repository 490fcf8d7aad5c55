/*
 * Holds int handles for animator resources in a final, non-instantiable class; values rise in name
 * order, from rotate_in_anim to selector_scale.
 */
package com.melmerel.gamelauncher;

public final class R$animator {
  public static final int rotate_in_anim = 2130837536;

  public static final int rotate_out_anim = 2130837537;

  public static final int selector_alpha = 2130837538;

  public static final int selector_scale = 2130837539;

  private R$animator() {}
}
