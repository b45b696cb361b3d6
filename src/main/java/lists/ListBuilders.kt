/*
 * The array is copied first, so later writes to it never reach the read-only list.
 */
package lists

/** Play Billing's immutable-list builder. */
object ListBuilders {
    fun listOf(items: Array<out Any?>): List<Any?> = java.util.Collections.unmodifiableList(items.toList())
}
