/*
 * As a fun interface, any lambda of a realm and a collection implements it.
 */
package writes

import r5.u0_2

/** A write to a stored collection, run inside a realm write with the collection found there (or null). */
fun interface CollectionWrite {
    operator fun invoke(realm: u0_2, collection: Any?)
}
