/*
 * Attaches a handle to an okio Buffer and detaches it on close.
 */
package app.io;

import okio.Buffer;

import java.io.Closeable;

public final class BufferHandle implements Closeable {

  public Buffer buffer;

  public BufferHandle() {}

  @Override
  public final void close() {
    // Closing twice, or closing before buffer is set, throws because the field is null.
    if (buffer == null) throw new IllegalStateException("not attached to a buffer");
    buffer = null;
  }
}
