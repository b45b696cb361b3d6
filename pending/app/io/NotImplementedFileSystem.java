package app.io;

import app.support2.SupportUtils;

/**
 * File system whose openReadOnly always throws UnsupportedOperationException.
 */
public final class NotImplementedFileSystem extends FileSystem {
  static {
    String separator = Path.separator;
    SupportUtils.toPath("/", false);
  }

  @Override
  public final FileHandle openReadOnly(Path file) {
    throw new UnsupportedOperationException("not implemented yet!");
  }
}
