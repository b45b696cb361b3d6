/*
 * Packs eight bytes into a Long with the first byte highest. bytes must hold indices start through
 * start + 7.
 */
package binary

/** The eight bytes of bytes from start, read big-endian as one Long. */
fun longFromBytes(start: Int, bytes: ByteArray): Long {
    var result = 0L
    for (i in start until start + 8) {
        // Masking with 0xFF stops a negative byte from sign-extending into the higher bits.
        result = (result shl 8) or (bytes[i].toLong() and 0xFF)
    }
    return result
}
