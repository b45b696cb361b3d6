/*
 * Keeps a coroutine scope and two sheet states for the dialog header. Its composable invoke
 * ignores the composer and changed arguments and returns Unit, so nothing is emitted.
 */
package app.headers

import app.ui2.PendingSubmitter
import kotlinx.coroutines.CoroutineScope

/**
 * The action dialog's header ([kind] 8) over its two sheet states; the first commit holds no
 * drawing for it, so it draws nothing.
 */
class DialogHeader(
    @JvmField val scope: CoroutineScope,
    @JvmField val innerSheet: PendingSubmitter,
    @JvmField val outerSheet: PendingSubmitter,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
