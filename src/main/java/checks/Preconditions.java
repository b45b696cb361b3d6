/*
 * Exposes Compose UI's throwIllegalStateException to Java as a static method, which always throws
 * IllegalStateException with the message.
 */
package checks;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * Compose UI's precondition helper under the name that the decompiled Java calls.
 */
public final class Preconditions {
  private Preconditions() {}

  public static void throwIllegalStateException(String message) {
    InlineClassHelperKt.throwIllegalStateException(message);
  }
}
