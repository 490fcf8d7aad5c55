/*
 * Holds int handles for custom view attributes: three app-widget attributes, then two parallel
 * groups of eleven with veilFrame_ and veilLayout_ prefixes. The same numbers reappear as elements
 * of the R$styleable arrays, so code reads an attribute's value by index there, while this class
 * gives the attribute's own handle.
 */
package com.melmerel.gamelauncher;

public final class R$attr {
  public static final int appWidgetInnerRadius = 2130968667;

  public static final int appWidgetPadding = 2130968668;

  public static final int appWidgetRadius = 2130968669;

  /**
   * The veilFrame_ and veilLayout_ groups carry the same eleven suffixes in the same order, and
   * their values run on without a break, so veilFrame_veiled (2130969942) is directly followed by
   * veilLayout_baseAlpha (2130969943).
   */
  public static final int veilFrame_baseAlpha = 2130969932;

  public static final int veilFrame_baseColor = 2130969933;

  public static final int veilFrame_defaultChildVisible = 2130969934;

  public static final int veilFrame_drawable = 2130969935;

  public static final int veilFrame_dropOff = 2130969936;

  public static final int veilFrame_highlightAlpha = 2130969937;

  public static final int veilFrame_highlightColor = 2130969938;

  public static final int veilFrame_layout = 2130969939;

  public static final int veilFrame_radius = 2130969940;

  public static final int veilFrame_shimmerEnable = 2130969941;

  public static final int veilFrame_veiled = 2130969942;

  public static final int veilLayout_baseAlpha = 2130969943;

  public static final int veilLayout_baseColor = 2130969944;

  public static final int veilLayout_defaultChildVisible = 2130969945;

  public static final int veilLayout_drawable = 2130969946;

  public static final int veilLayout_dropOff = 2130969947;

  public static final int veilLayout_highlightAlpha = 2130969948;

  public static final int veilLayout_highlightColor = 2130969949;

  public static final int veilLayout_layout = 2130969950;

  public static final int veilLayout_radius = 2130969951;

  public static final int veilLayout_shimmerEnable = 2130969952;

  public static final int veilLayout_veiled = 2130969953;

  private R$attr() {}
}
