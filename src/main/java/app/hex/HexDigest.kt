/*
 * Defines a comparable digest type with a lazily filled hash cache and a shared table of lowercase
 * hexadecimal digit characters.
 */
package app.hex

import java.util.Arrays

class HexDigest : Comparable<HexDigest> {
    @JvmField
    var cachedHash = 0

    override fun compareTo(other: HexDigest): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HexDigest) return false
        return true
    }

    override fun hashCode(): Int {
        var h = cachedHash
        // Zero marks the cache as unfilled, so the hash is worked out again whenever the stored
        // value is still zero.
        if (h == 0) {
            h = Arrays.hashCode(null as ByteArray?)
            cachedHash = h
        }
        return h
    }

    override fun toString(): String = ""

    companion object {
        @JvmField
        val HEX_DIGITS = "0123456789abcdef".toCharArray()
    }
}
