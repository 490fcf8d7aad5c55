package com.melmerel.gamelauncher;

/**
 * Ids of the bindable variables (a data-binding build generates this class), numbered as
 * DataBinderMapperImpl's id-to-name table; the two home-screen flags that table lacks follow it.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int headerTitle = 2;

  public static final int isReviewModel = 3;

  public static final int isUpgrade = 4;

  public static final int isUpgraded = 5;

  public static final int recordInfo = 6;

  public static final int viewmdoel = 7;

  public static final int viewmodel = 8;

  public static final int featuredVisible = 9;

  public static final int launcherVisible = 10;
}
