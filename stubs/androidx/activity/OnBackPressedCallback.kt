// Stand-in for androidx.activity:activity (AAR, not served): OnBackPressedCallback.
package androidx.activity

/** A back handler that an [OnBackPressedDispatcher] calls while it is enabled. */
abstract class OnBackPressedCallback(enabled: Boolean) {
    private val cancellables = mutableListOf<Runnable>()
    internal var enabledChanged: (() -> Unit)? = null

    var isEnabled: Boolean = enabled
        set(value) {
            field = value
            enabledChanged?.invoke()
        }

    abstract fun handleOnBackPressed()

    /** Removes this callback from every dispatcher it was added to. */
    fun remove() = cancellables.toList().forEach { it.run() }

    internal fun addCancellable(cancellable: Runnable) {
        cancellables += cancellable
    }

    internal fun removeCancellable(cancellable: Runnable) {
        cancellables -= cancellable
    }
}
