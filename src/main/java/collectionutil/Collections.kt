/*
 * Calls standard library list helpers on behalf of callers that pass a defaults mask or put the
 * arguments in a different order.
 */
package collectionutil

/** Array.joinToString in the compiled form: separator, prefix and postfix left at their defaults by set mask bits 0-2. */
object ArrayJoin {
    /**
     * A set bit uses the library default: bit 0 gives ", ", and bits 1 and 2 give an empty prefix
     * and postfix. A clear bit with a null argument gives "". For example, defaults 1 with null
     * prefix and postfix turns [a, b] into "a, b".
     */
    @JvmStatic
    fun joinToString(
        array: Array<out Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int,
    ): String = array.joinToString(
        separator = if (defaults and 1 == 0) separator ?: "" else ", ",
        prefix = if (defaults and 2 == 0) prefix ?: "" else "",
        postfix = if (defaults and 4 == 0) postfix ?: "" else "",
        transform = transform,
    )
}

/** List helpers as the auto-size text calls them. */
object Lists {
    @JvmStatic fun indices(list: Collection<*>): IntRange = list.indices
    /**
     * asList wraps the array without copying, so later writes to the array show through the list.
     */
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}

/** sortedWith as the auto-size text calls it. */
object Sorting {
    @JvmStatic fun <T> sortedWith(comparator: Comparator<in T>, list: Iterable<T>): List<T> = list.sortedWith(comparator)
}
