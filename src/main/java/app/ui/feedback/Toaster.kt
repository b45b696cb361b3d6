package app.ui.feedback

import app.effects.ContentHolder

/** Shows a toast: [content] (a composable of the toast scope) stays for [durationMs]. */
object Toaster {
    @JvmStatic
    fun show(durationMs: Int, content: Function3<*, *, *, Unit>) = ContentHolder.setContent(durationMs, content)

    /** The same for a composable lambda object (a0.o_2) of the toast scope, whose result is Unit. */
    @JvmStatic
    @JvmName("showLambda")
    @Suppress("UNCHECKED_CAST")
    fun show(durationMs: Int, content: a0.o_2) = ContentHolder.setContent(durationMs, content as Function3<*, *, *, Unit>)
}
