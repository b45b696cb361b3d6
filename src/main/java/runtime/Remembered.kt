/*
 * Exposes Compose's empty slot marker as a field; NodeUpdates is Updaters.
 */
package runtime

/** Composer.Empty, the value of a slot that holds nothing yet. */
object Remembered {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

typealias NodeUpdates = Updaters
