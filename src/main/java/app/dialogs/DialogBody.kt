/*
 * Invoked as a two-argument function, it runs content with the composer it receives and changed
 * flags 0. The incoming flags, both sheets and kind are not read here.
 */
package app.dialogs

import app.ui2.PendingSubmitter

/**
 * The action dialog's body ([kind] 4): the content that the caller passed in; the two sheet
 * states are the dialog's own (outer) and its inner sheet, which the content may open.
 */
class DialogBody(
    @JvmField val content: Function2<*, *, *>,
    @JvmField val outerSheet: PendingSubmitter,
    @JvmField val innerSheet: PendingSubmitter,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>)(composer, 0)
}
