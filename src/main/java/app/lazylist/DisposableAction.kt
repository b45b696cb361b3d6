package app.lazylist

import androidx.compose.runtime.DisposableEffectResult
import app.ui2.PendingSubmitter
import app.ui3.StateStore
import android.view.View

class DisposableAction(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    /** Runs the cleanup selected by [kind] on [owner]. */
    override fun dispose() {
        // owner must have the type expected for kind, or the cast throws.
        when (kind) {
            8 -> (owner as View).keepScreenOn = false
            9 -> {
                // Does nothing when the store is not initialized.
                if (StateStore.initialized) {
                    val submitter = owner as PendingSubmitter
                    val key = submitter.id
                    val states = StateStore.states
                    states.value = (states.value as k7.d_2<Any?, Any?>).remove(key)
                }
            }
            // The other kinds dispose Compose UI, lazy layout and activity internals; their bodies
            // are kept in DisposableActionLibraryParts.
            else -> throw IllegalStateException("DisposableAction kind $kind is not in the build")
        }
    }
}
