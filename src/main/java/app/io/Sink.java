/*
 * Declares a byte destination that takes byteCount bytes from an okio Buffer, can be flushed and
 * closed, and exposes a Timeout.
 */
package app.io;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
  void write(Buffer source, long byteCount);

  @Override
  void flush();

  Timeout timeout();

  @Override void close();
}
