/*
 * Every overload ends in ContentHolder.setContent with a duration and a three-argument toast body.
 * They differ only in how the body arrives: a raw Function3, a lambda object, a composable with
 * Toast2 as its receiver, or a string resource wrapped in a composable that shows its text.
 * Distinct JVM names keep the overloads apart for Java callers.
 */
package app.ui.feedback

import androidx.compose.runtime.Composable
import app.effects.ContentHolder
import app.ui3.Toast2
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Shows a toast: [content] (a composable of the toast scope) stays for [durationMs]. */
object Toaster {
    @JvmStatic
    fun show(durationMs: Int, content: Function3<*, *, *, Unit>) = ContentHolder.setContent(durationMs, content)

    /** The same for a composable lambda object (a0.o_2) of the toast scope, whose result is Unit. */
    @JvmStatic
    @JvmName("showLambda")
    @Suppress("UNCHECKED_CAST")
    fun show(durationMs: Int, content: a0.o_2) = ContentHolder.setContent(durationMs, content as Function3<*, *, *, Unit>)

    /**
     * showString resolves to this overload, because its lambda takes no parameters and so fits a
     * Toast2 receiver lambda.
     */
    @JvmStatic
    @JvmName("showComposable")
    fun show(durationMs: Int, content: @Composable Toast2.() -> Unit) =
        ContentHolder.setContent(durationMs, composed(content))

    // The compiled composable is a Function3 of (scope, composer, changed) but reports arity 2 to
    // Kotlin's function-type cast, so it is handed on with a plain cast.
    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(content: Any): T = content as T

    /** The same for a string of the app's resources: the toast shows its text. */
    @JvmStatic
    @JvmName("showString")
    fun show(durationMs: Int, text: StringResource) =
        show(durationMs, content = { Toast2.showText(stringResource(text)) })
}
