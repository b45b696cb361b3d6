/*
 * Ties an okio AsyncTimeout to a socket. When the timeout fires, timedOut closes the socket, and
 * newTimeoutException builds a SocketTimeoutException to report it.
 */
package app.io;

import okio.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {

  public final Socket socket;

  public SocketAsyncTimeout(Socket socket) {
    this.socket = socket;
  }

  @Override
  public final void timedOut() {
    Socket socket = this.socket;
    try {
      socket.close();
    } catch (Exception e) {
      // A failure to close is only logged, so the timeout callback does not throw for ordinary
      // exceptions.
      Logs.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      // An AssertionError is logged only when Util.isAndroidGetsocknameError recognises it; any
      // other assertion is rethrown.
      if (Util.isAndroidGetsocknameError(e)) {
        Logs.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }

  public final IOException newTimeoutException(IOException cause) {
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    // The cause is optional; with null, the exception carries only the message "timeout".
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }
}
