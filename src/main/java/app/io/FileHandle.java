/*
 * Wraps a RandomAccessFile with a closed flag and a count of opened sources, both guarded by lock,
 * while calls on the file itself run under the object's monitor. size and newSource refuse to work
 * after close, and newSource also increments openStreamCount. close marks the handle closed but
 * closes the file only when the count is zero at that moment.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class FileHandle implements Closeable {

  public final ReentrantLock lock = new ReentrantLock();
  public final RandomAccessFile file;
  public boolean closed;
  public int openStreamCount;

  public FileHandle(RandomAccessFile randomAccessFile) {
    this.file = randomAccessFile;
  }

  /** Get file length. */
  public final long size() throws IOException {
    ReentrantLock ownerLock = this.lock;
    ownerLock.lock();
    try {
      if (closed) throw new IllegalStateException("closed");
      Unit unit = Unit.INSTANCE;
    } finally {
      ownerLock.unlock();
    }
    long length;
    // The length is read under synchronized(this), separately from lock, matching the monitor that
    // close uses around file.close.
    synchronized (this) {
      length = file.length();
    }
    return length;
  }

  /** Create a source that reads this file handle starting at {@code fileOffset}. */
  public final FileSource newSource(long fileOffset) {
    ReentrantLock ownerLock = this.lock;
    ownerLock.lock();
    try {
      if (closed) throw new IllegalStateException("closed");
      openStreamCount++;
    } finally {
      ownerLock.unlock();
    }

    return new FileSource(this, fileOffset);
  }

  @Override
  public final void close() throws IOException {
    ReentrantLock ownerLock = this.lock;
    ownerLock.lock();
    try {
      // A second close does nothing.
      if (closed) return;
      closed = true;
      // When the count is above zero, close returns after setting closed, and the file is not
      // closed on this call.
      if (openStreamCount != 0) return;
      Unit unit = Unit.INSTANCE;
    } finally {
      ownerLock.unlock();
    }
    synchronized (this) {
      file.close();
    }
  }
}
