/*
 * Every kind restarts the same way, because kind is stored but never read.
 */
package dialogs

import app.ui2.NoticeComponents
import app.util3.TextComposable

/** The restart block of TextComposable.confirmNotice (kind 0): recomposes the notice with its resolved text. */
class ConfirmRestart(
    private val notice: NoticeComponents,
    private val text: String?,
    private val onConfirmed: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        // changed or 1 sets the lowest changed bit before confirmNotice, an extension in
        // TextComposable's scope, draws the notice again.
        with(TextComposable) { notice.confirmNotice(text, onConfirmed, S.p.wrap(composer), changed or 1) }
        return Unit
    }
}
