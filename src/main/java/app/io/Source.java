/*
 * Declares a byte origin that reads into an okio Buffer for a given byteCount, returns a long, and
 * exposes a Timeout.
 */
package app.io;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface Source extends Closeable {

  long read(Buffer sink, long byteCount);

  Timeout timeout();
}
