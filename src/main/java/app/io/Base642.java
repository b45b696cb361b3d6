/*
 * Holds the standard Base64 alphabet as a byte array, built once at class load from a 64-character
 * string through SupportUtils.toByteString.
 */
package app.io;

import app.support2.SupportUtils;

import okio.ByteString;

public abstract class Base642 {

  /**
   * Index i maps a 6-bit value to its character, for example 0 to 'A' and 63 to '/'.
   */
  public static final byte[] STANDARD_ALPHABET;

  static {
    ByteString empty = ByteString.EMPTY;
    STANDARD_ALPHABET =
        SupportUtils.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
            .toByteArray();
    SupportUtils.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
