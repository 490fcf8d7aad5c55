/*
 * Holds attribute index tables for custom views: each int[] lists R$attr handles, and each
 * companion int gives the position of one attribute within its array. A view obtains a typed array
 * of values using one of these arrays and then reads each value with the index constants. The
 * array order and the index values therefore have to stay in step.
 */
package com.melmerel.gamelauncher;

public final class R$styleable {
  /**
   * The elements equal R$attr.appWidgetInnerRadius, appWidgetPadding and appWidgetRadius in that
   * order, matching the indices 0, 1 and 2 below.
   */
  public static final int[] AppWidgetAttrs = new int[] {
    2130968667, 2130968668, 2130968669
  };

  public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

  public static final int AppWidgetAttrs_appWidgetPadding = 1;

  public static final int AppWidgetAttrs_appWidgetRadius = 2;

  /**
   * The elements equal R$attr.veilLayout_baseAlpha (2130969943) through veilLayout_veiled
   * (2130969953) in order. For example, index 8, VeilLayout_veilLayout_radius, selects 2130969951,
   * which is R$attr.veilLayout_radius.
   */
  public static final int[] VeilLayout = new int[] {
    2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953
  };

  public static final int VeilLayout_veilLayout_baseAlpha = 0;

  public static final int VeilLayout_veilLayout_baseColor = 1;

  public static final int VeilLayout_veilLayout_defaultChildVisible = 2;

  public static final int VeilLayout_veilLayout_drawable = 3;

  public static final int VeilLayout_veilLayout_dropOff = 4;

  public static final int VeilLayout_veilLayout_highlightAlpha = 5;

  public static final int VeilLayout_veilLayout_highlightColor = 6;

  public static final int VeilLayout_veilLayout_layout = 7;

  public static final int VeilLayout_veilLayout_radius = 8;

  public static final int VeilLayout_veilLayout_shimmerEnable = 9;

  public static final int VeilLayout_veilLayout_veiled = 10;

  /**
   * The elements equal the veilFrame_ attributes, 2130969932 to 2130969942, in the same suffix
   * order as VeilLayout. The index values therefore match VeilLayout's position for position, even
   * though the two arrays hold different attribute handles.
   */
  public static final int[] VeilRecyclerFrameView = new int[] {
    2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942
  };

  public static final int VeilRecyclerFrameView_veilFrame_baseAlpha = 0;

  public static final int VeilRecyclerFrameView_veilFrame_baseColor = 1;

  public static final int VeilRecyclerFrameView_veilFrame_defaultChildVisible = 2;

  public static final int VeilRecyclerFrameView_veilFrame_drawable = 3;

  public static final int VeilRecyclerFrameView_veilFrame_dropOff = 4;

  public static final int VeilRecyclerFrameView_veilFrame_highlightAlpha = 5;

  public static final int VeilRecyclerFrameView_veilFrame_highlightColor = 6;

  public static final int VeilRecyclerFrameView_veilFrame_layout = 7;

  public static final int VeilRecyclerFrameView_veilFrame_radius = 8;

  public static final int VeilRecyclerFrameView_veilFrame_shimmerEnable = 9;

  public static final int VeilRecyclerFrameView_veilFrame_veiled = 10;

  private R$styleable() {}
}
