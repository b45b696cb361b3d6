package app.ui.feedback

import app.effects.ContentHolder

/** Shows a toast: [content] (a composable of the toast scope) stays for [durationMs]. */
object Toaster {
    @JvmStatic
    fun show(durationMs: Int, content: Function3<*, *, *, Unit>) = ContentHolder.setContent(durationMs, content)
}
