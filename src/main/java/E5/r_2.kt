// Kotlin's collection functions (kotlin.collections) under the invented name that the decompiled
// callers use.
package E5

object r_2 {
    /** Collection.plus(Iterable): the elements of both, in order. */
    @JvmStatic
    fun <T> j1(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    /** Iterable.toList. */
    @JvmStatic
    fun <T> y1(iterable: Iterable<T>): List<T> = iterable.toList()

    /** List.last: the top of a tag stack. */
    @JvmStatic
    fun <T> c1(list: List<T>): T = list.last()

    /** List.lastOrNull. */
    @JvmStatic
    fun <T> d1(list: List<T>): T? = list.lastOrNull()

    /** List.firstOrNull. */
    @JvmStatic
    fun <T> V0(list: List<T>): T? = list.firstOrNull()

    /** Collection.plus(element): the elements and then the new one. */
    @JvmStatic
    fun <T> k1(collection: Collection<T>, element: T): List<T> = collection + element

    /** Iterable.sortedWith(comparator). */
    @JvmStatic
    fun <T> t1(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)

    /** Iterable<Double>.minOrNull: the smallest, or null when there is none. */
    @JvmStatic
    fun f1(iterable: Iterable<Double>): Double? = iterable.minOrNull()
}
