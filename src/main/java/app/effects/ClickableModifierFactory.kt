/*
 * Builds a modifier whose behaviour depends on destinationClass. With 0 it adds a clickable with
 * no indication, which runs the handler B9.j builds from the current keyboard controller. With any
 * other value it hands w_2.a a pointer-input block that runs ExpiryLauncher on the long state from
 * W5.G_2.U0().
 */
package app.effects

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import w0.w_2

internal class ClickableModifierFactory(private val destinationClass: Int) {
    @Composable
    fun composed(modifier: Modifier): Modifier {
        return when (destinationClass) {
            0 -> {
                val keyboard = LocalSoftwareKeyboardController.current

                // Remembered with no keys, so the same interaction source is kept across
                // recompositions.
                val interactionSource = remember {
                    z.k_2()
                }

                // Rebuilt when the keyboard controller changes so the click handler never holds a stale one.
                val hideKeyboard = remember(keyboard) {
                    B9.j(keyboard, 17)
                }

                modifier.then(
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = hideKeyboard
                    )
                )
            }

            else -> {
                val eventController = W5.G_2.U0()

                // The 300L key is constant, so a new block is built only when eventController is a
                // different state object.
                val librariesDestination = remember<suspend PointerInputScope.() -> Unit>(eventController, 300L) {
                    { with(ExpiryLauncher(eventController)) { launch() } }
                }

                w_2.a(
                    modifier,
                    Unit,
                    librariesDestination
                )
            }
        }
    }

    companion object {
        /**
         * Uses destinationClass 0, the clickable branch.
         */
        val DEFAULT: ClickableModifierFactory = ClickableModifierFactory(0)
    }
}
