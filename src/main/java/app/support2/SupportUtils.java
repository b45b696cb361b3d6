/*
 * Wraps two okio factories as static methods: encoding a string's UTF-8 bytes into a ByteString,
 * and parsing a string into a Path.
 */
package app.support2;

import okio.ByteString;
import okio.Path;

/**
 * okio's string conversions under the name that the decompiled Java calls: the UTF-8 bytes of a
 * string as a ByteString, and a string as a Path.
 */
public class SupportUtils {
  public static ByteString toByteString(String text) {
    return ByteString.encodeUtf8(text);
  }

  /**
   * With normalize true, okio resolves "." and ".." segments, so "a/./b/../c" becomes "a/c".
   */
  public static Path toPath(String path, boolean normalize) {
    return Path.get(path, normalize);
  }
}
