/*
 * Holds int handles for the two launcher icon mipmaps, at consecutive values.
 */
package com.melmerel.gamelauncher;

public final class R$mipmap {
  public static final int ic_launcher = 2131689472;

  public static final int ic_launcher_round = 2131689473;

  private R$mipmap() {}
}
