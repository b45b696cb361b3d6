/*
 * Abstract base whose implementations open a path read-only as a FileHandle and may throw
 * IOException.
 */
package app.io;

import java.io.IOException;

import okio.Path;

/**
 * The file systems of this package (JvmFileSystem, NioFileSystem, NotImplementedFileSystem): each
 * opens a path for reading through a FileHandle.
 */
public abstract class FileSystem {
  public abstract FileHandle openReadOnly(Path file) throws IOException;
}
