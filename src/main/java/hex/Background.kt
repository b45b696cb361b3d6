package hex

private const val HEX_DIGITS = "0123456789abcdef"

/**
 * Writes the low byteCount bytes of value as 2 * byteCount lowercase hex digits into dst,
 * starting at offset, most significant digit first.
 */
fun writeHexDigits(dst: ByteArray, offset: Int, value: Long, byteCount: Int) {
    var v = value
    var i = offset + 2 * byteCount - 1
    while (i >= offset) {
        dst[i] = HEX_DIGITS[(v and 0xF).toInt()].code.toByte()
        v = v ushr 4
        i--
    }
}
