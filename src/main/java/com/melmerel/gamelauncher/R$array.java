/*
 * Holds int handles for the two array resources, at consecutive values.
 */
package com.melmerel.gamelauncher;

public final class R$array {
  public static final int MarqueeColorArray = 2130903040;

  public static final int MarqueeDrawableArray = 2130903041;

  private R$array() {}
}
