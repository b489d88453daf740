// Glue the Android build would generate: the binding ids of databinding-adapters (only _all).
package androidx.databinding.library.baseAdapters;

public class BR {
  /**
   * Id 0 is the data binding catch-all meaning every property changed.
   */
  public static final int _all = 0;
}
