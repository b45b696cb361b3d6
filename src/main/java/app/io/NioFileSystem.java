/*
 * Reuses JvmFileSystem's file opening unchanged and only reports a different toString name.
 */
package app.io;

public final class NioFileSystem extends JvmFileSystem {
  @Override
  public final String toString() {
    return "NioSystemFileSystem";
  }
}
