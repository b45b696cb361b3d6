/*
 * Static helper that recognises Android's getsockname failure when it surfaces as an
 * AssertionError.
 */
package app.io;

/** Checks shared by the socket sources and sinks. */
public final class Util {
  private Util() {}

  /**
   * Android's getsockname can fail with an AssertionError caused by an ErrnoException when the
   * socket is already closed.
   */
  public static boolean isAndroidGetsocknameError(AssertionError e) {
    String message = e.getMessage();
    // The error must have both a cause and a message containing the phrase.
    return e.getCause() != null && message != null && message.contains("getsockname failed");
  }
}
