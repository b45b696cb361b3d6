/*
 * Composes the wrapped screen content first, then a full-size box aligned bottom centre holding
 * the current toast message from Toast2's state. Because the box is composed after the content,
 * the toast is drawn above the screen rather than beside it.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui3.ComposeBlocks
import app.ui3.Toast2
import app.ui.util.runComposable

/**
 * The toast host's body ([kind] 0): the screen content it wraps, composed inside the host's
 * layout scope, and over it at the bottom the notice that ContentHolder shows (Toast2's message,
 * in ComposeBlocks' toast card) until its time runs out.
 */
class ToastSheetContent(private val kind: Int, private val content: Function2<*, *, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        (composer as Composer).runComposable {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // The message is read from Toast2's state on each run of this block and handed to
                // the toast card as its optional content.
                ComposeBlocks(0).OptionalContent(unchecked(Toast2.messageState.value), currentComposer, 0)
            }
        }
        return Unit
    }

    // The runtime's composable lambdas report arity 2 to Kotlin's checked function-type casts.
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any?): T = value as T
}
