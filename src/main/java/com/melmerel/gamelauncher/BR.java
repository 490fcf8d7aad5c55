package com.melmerel.gamelauncher;

/** Ids of the bindable variables (a data-binding build generates this class). */
public class BR {
  public static final int _all = 0;

  public static final int featuredVisible = 1;

  public static final int title = 2;

  public static final int launcherVisible = 3;

  public static final int selected = 4;

  public static final int upgradeCondition = 5;

  public static final int recordInfo = 6;

  public static final int assetsViewModel = 7;

  public static final int upgraded = 8;

  public static final int showCompetition = 9;
}
