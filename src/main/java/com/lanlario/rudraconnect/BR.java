// Glue the Android build would generate: the app's binding ids (only _all).
package com.lanlario.rudraconnect;

public class BR {
  /**
   * As in the library BR, 0 is the id that signals all properties at once.
   */
  public static final int _all = 0;
}
