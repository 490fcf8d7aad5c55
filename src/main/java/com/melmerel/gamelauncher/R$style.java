/*
 * Holds int handles for style and theme resources in a final, non-instantiable class.
 * Uppercase-led names sort before lowercase ones, so base_dialog_style and the other lowercase
 * styles come after the Theme_ and Widget_ names, and values rise in that order.
 */
package com.melmerel.gamelauncher;

public final class R$style {
  public static final int AvatarImageStyle = 2131951657;

  public static final int CustomBottomSheetDialogTheme = 2131951923;

  public static final int CustomBottomSheetStyle = 2131951924;

  public static final int DialogAnimation = 2131951925;

  public static final int FullScreenDrawDialog = 2131951928;

  public static final int InputStyle = 2131951929;

  public static final int SmartRefreshDragOverScroll = 2131952039;

  public static final int TaskListImageStyle = 2131952042;

  public static final int Theme_MelmeRel = 2131952282;

  public static final int Theme_MelmeRel_AppWidgetContainer = 2131952283;

  public static final int Theme_MelmeRel_AppWidgetContainerParent = 2131952284;

  public static final int Theme_MelmeRel_launchTheme = 2131952285;

  public static final int Widget_MelmeRel_AppWidget_Container = 2131952734;

  public static final int Widget_MelmeRel_AppWidget_InnerView = 2131952735;

  /**
   * base_dialog_style (2131952736) directly follows Widget_MelmeRel_AppWidget_InnerView
   * (2131952735), because 'b' sorts after every uppercase letter.
   */
  public static final int base_dialog_style = 2131952736;

  public static final int exchangeCardImageStyle = 2131952771;

  public static final int mainLauncherImageStyle = 2131952772;

  public static final int mainTaskImageStyle = 2131952773;

  public static final int transparent_activity = 2131952778;

  private R$style() {}
}
