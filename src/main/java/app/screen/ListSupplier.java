/*
 * Wraps a list as a no-argument function that hands back the same list object, not a copy, on each
 * invoke.
 */
package app.screen;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
  public final int mode;
  /**
   * Changes made to this list after construction show up in later results.
   */
  public final ArrayList list;

  public ListSupplier(int mode, ArrayList list) {
    this.mode = mode;
    this.list = list;
  }

  @Override
  public final Object invoke() {
    // Every mode supplies the same list.
    switch (this.mode) {
      case 0:
        return list;
      case 1:
        return list;
      default:
        return list;
    }
  }
}
