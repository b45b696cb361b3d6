/*
 * Forwards three collection helpers to the standard library. The ArrayList constructor gives a new
 * mutable copy, and firstOrNull returns null for an empty iterable.
 */
package collections

/** The standard library's collection functions, called through one object. */
object CollectionOps {
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    fun <T> firstOrNull(iterable: Iterable<T>): T? = iterable.firstOrNull()
}
