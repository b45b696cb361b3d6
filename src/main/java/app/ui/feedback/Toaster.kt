package app.ui.feedback

import androidx.compose.runtime.Composable
import app.effects.ContentHolder
import app.ui3.Toast2

/** Shows a toast: [content] (a composable of the toast scope) stays for [durationMs]. */
object Toaster {
    @JvmStatic
    fun show(durationMs: Int, content: @Composable Toast2.() -> Unit) =
        ContentHolder.setContent(durationMs, content as Function3<*, *, *, Unit>)
}
