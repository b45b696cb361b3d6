/*
 * A FileSystem whose read-only open always throws UnsupportedOperationException. Its static block
 * only converts "/" to a path when the class loads.
 */
package app.io;

import app.support2.SupportUtils;

import okio.Path;

public final class NotImplementedFileSystem extends FileSystem {
  static {
    String separator = Path.DIRECTORY_SEPARATOR;
    SupportUtils.toPath("/", false);
  }

  @Override
  public final FileHandle openReadOnly(Path file) {
    throw new UnsupportedOperationException("not implemented yet!");
  }
}
