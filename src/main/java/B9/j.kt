/*
 * Runs one of several click bodies, chosen by kind, on the captured object; a kind without a body
 * here throws UnsupportedOperationException naming the kind.
 */
package B9

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The app's no-argument click lambdas, one class with the kind choosing the body (R8 merged them).
 * Kind 17 hides the software keyboard it captured (ClickableModifierFactory's panel tap); a null
 * controller (no keyboard on this platform) does nothing.
 */
class j(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The safe call skips null, but a non-null captured object of another type throws
            // ClassCastException.
            17 -> (captured as SoftwareKeyboardController?)?.hide()
            // Other kinds' bodies stand in no compiled file yet (kind 20: ComposeLambda's last kind, in pending/app/audio/ui/ComposeLambdaParts).
            else -> throw UnsupportedOperationException("B9.j kind $kind")
        }
    }
}
