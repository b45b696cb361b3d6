/*
 * Opens a path read-only by passing its string form to RandomAccessFile in mode r and wrapping the
 * result in a FileHandle.
 */
package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

import okio.Path;

public class JvmFileSystem extends FileSystem {
  @Override
  public final FileHandle openReadOnly(Path file) throws FileNotFoundException {
    // A missing file surfaces as FileNotFoundException from the RandomAccessFile constructor,
    // before any handle exists.
    return new FileHandle(new RandomAccessFile(new File(file.toString()), "r"));
  }

  @Override
  public String toString() {
    return "JvmSystemFileSystem";
  }
}
