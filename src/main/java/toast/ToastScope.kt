/*
 * Gives a toast's content one path to its text: Message calls show, show runs showText inside the
 * passed composer, and showText hands the text to Toast2 with null and zero for its other two
 * arguments.
 */
package toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui3.Toast2
import app.ui.util.runComposable

/** The scope a toast's content is composed in. */
object ToastScope {
    /** Shows [text] as the toast's message. */
    @Composable
    fun showText(text: String) = Toast2.showText(text, null, 0)

    /** [showText] for decompiled callers that pass their composer. */
    @JvmStatic
    fun show(text: String, composer: Composer, changed: Int) {
        // runComposable lets this plain function call the composable showText; changed is not
        // passed on.
        composer.runComposable { showText(text) }
    }

    /** The scope itself, as decompiled callers read it before composing a message. */
    val instance: ToastScope get() = this

    /** The toast's message: [show] under the name the decompiled toast lambdas call. */
    fun Message(text: String, composer: Composer, changed: Int) = show(text, composer, changed)
}
