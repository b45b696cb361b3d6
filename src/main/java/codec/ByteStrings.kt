/*
 * Decodes bytes as US-ASCII text, and bytes outside ASCII become replacement characters.
 */
package codec

object ByteStrings {
    /** The bytes read as US-ASCII text. */
    @JvmStatic
    fun toAsciiString(bytes: ByteArray): String = String(bytes, Charsets.US_ASCII)
}
