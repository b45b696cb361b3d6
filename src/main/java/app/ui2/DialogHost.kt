/*
 * Frames a dialog from three untyped slot lambdas stacked in a Column on a Surface, composed
 * through the caller's composer.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import app.ui.util.runComposable

/** A dialog's frame: [header], [title] and [body] one under the other on a surface. */
object DialogHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(header: Function2<*, *, *>, title: Function2<*, *, *>, body: Function2<*, *, *>, composer: S.p, changed: Int) {
        // Each slot is cast to a two-argument function and called with the current composer and a
        // zero change mask, in header, title, body order.
        composer.runComposable {
            Surface {
                Column {
                    (header as Function2<Any?, Int, Any?>)(currentComposer, 0)
                    (title as Function2<Any?, Int, Any?>)(currentComposer, 0)
                    (body as Function2<Any?, Int, Any?>)(currentComposer, 0)
                }
            }
        }
    }
}
