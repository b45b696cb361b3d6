/*
 * An interface whose current() returns the nested Entry interface.
 */
package notification

/** Something with a current entry that can be reset and a position that can be moved to. */
interface NotificationHelper {
    fun current(): Entry
    fun seekTo(position: Long)

    interface Entry {
        fun reset()
    }
}
