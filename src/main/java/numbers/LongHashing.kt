/*
 * Worked example: hash 1, multiplier 31, value 5L gives (1 + 5) * 31 = 186.
 */
package numbers

/** One step of a generated hashCode: adds the long field's hash, then multiplies. */
object LongHashing {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
