/*
 * combine(0, 31, "a") is (0 + 97) * 31 = 3007, and Int arithmetic wraps silently on overflow.
 */
package strings

/** One step of a generated hashCode: adds the string field's hash, then multiplies. */
object StringHashing {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}
