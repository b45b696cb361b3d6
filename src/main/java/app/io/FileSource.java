/*
 * Reads a shared FileHandle from this source's own position, at most 8192 bytes per call, and
 * advances the position by the count read. Closing lowers the handle's open-stream count under its
 * lock. The file is closed only when that count reaches zero and the handle is already closed.
 */
package app.io;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Timeout;

/** Reads a FileHandle from a position that advances with each read. */
public final class FileSource implements Source {
  public final FileHandle fileHandle;
  public long position;
  public boolean closed;

  public FileSource(FileHandle fileHandle, long position) {
    this.fileHandle = fileHandle;
    this.position = position;
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    if (closed) throw new IllegalStateException("closed");
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    // A request for 20000 bytes reads at most 8192, so callers loop for the rest.
    byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
    int read;
    try {
      // The seek and the read stay together under the handle's monitor, so another source cannot
      // move the shared file pointer between them.
      synchronized (fileHandle) {
        fileHandle.file.seek(position);
        read = fileHandle.file.read(bytes, 0, bytes.length);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    if (read == -1) return -1L;
    sink.write(bytes, 0, read);
    position += read;
    return read;
  }

  @Override
  public Timeout timeout() {
    return Timeout.NONE;
  }

  @Override
  public void close() {
    if (closed) return;
    closed = true;
    ReentrantLock lock = fileHandle.lock;
    lock.lock();
    boolean release;
    try {
      fileHandle.openStreamCount--;
      release = fileHandle.openStreamCount == 0 && fileHandle.closed;
    } finally {
      lock.unlock();
    }
    if (release) {
      try {
        synchronized (fileHandle) {
          fileHandle.file.close();
        }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }
}
