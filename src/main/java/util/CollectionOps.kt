/*
 * Returns a list's last element, or null when the list is empty.
 */
package util

object CollectionOps {
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}
