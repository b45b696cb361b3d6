// More of Kotlin's collection functions (kotlin.collections) under the invented names that the
// decompiled callers use.
package E5

object x_2 {
    /** Iterable.toCollection(destination): adds every element to the destination and returns it. */
    @JvmStatic
    fun <T, C : MutableCollection<in T>> D0(elements: Iterable<T>, destination: C): C = elements.toCollection(destination)
}

object n_2 {
    /** Array.toList. */
    @JvmStatic
    fun <T> w0(array: Array<out T>): List<T> = array.toList()

    /** Array.toSet. */
    @JvmStatic
    fun <T> x0(array: Array<out T>): Set<T> = array.toSet()
}

object s_2 {
    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> t0(elements: Array<out T>): List<T> = listOf(*elements)
}

/** Set.plus(Iterable): the set's elements and then the new ones. */
object N {
    @JvmStatic
    fun <T> U0(set: Set<T>, elements: Iterable<T>): Set<T> = set + elements
}

/** emptyList(). */
object z_2 {
    @JvmField
    val l: List<Nothing> = emptyList()
}

/** emptyMap(). */
object A_2 {
    @JvmField
    val l: Map<Nothing, Nothing> = emptyMap()
}

/** collectionSizeOrDefault: the size of a collection, else the default. */
object t_2 {
    @JvmStatic
    fun A0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
