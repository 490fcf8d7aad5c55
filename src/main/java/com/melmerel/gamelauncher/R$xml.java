/*
 * Holds int handles for two XML resources, at consecutive values.
 */
package com.melmerel.gamelauncher;

public final class R$xml {
  public static final int launcher_app_widget_info = 2132082689;

  public static final int network_security_config = 2132082690;

  private R$xml() {}
}
