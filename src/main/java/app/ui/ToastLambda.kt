/*
 * Composable body that shows one of three string resources through a Toast2 receiver, chosen by
 * mode: stateOnMessage for true, stateOffMessage for false and stateUnknownMessage for null. Both
 * kinds run the same steps, so kind has no effect on the output.
 */
package app.ui

import org.jetbrains.compose.resources.StringResource
import androidx.compose.runtime.currentComposer
import app.resources.ComposeResources
import app.ui3.Toast2
import app.ui.util.runComposable

class ToastLambda(private val mode: Boolean?, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    override operator fun invoke(receiver: Any?, composerArg: Any?, flags: Any?) {
        when (kind) {
            0 -> {
                val toast = receiver as Toast2
                val composer = composerArg as S.p
                var mask = (flags as Number).toInt()
                // When flags carry no bits of 6, bit 8 decides whether composer.g or composer.i
                // compares the toast. A true result ORs in 4, and a false one ORs in 2.
                if ((mask and 6) == 0) {
                    mask = mask or if (if ((mask and 8) == 0) composer.g(toast) else composer.i(toast)) 4 else 2
                }

                // Only mask and 0x13 equal to 18 lets composer.A() choose composer.O(). With flags
                // 0 and a false compare the mask is 2, so the toast is shown.
                if ((mask and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val toastString = when (mode) {
                        true -> ComposeResources.stateOnMessage.value as StringResource
                        false -> ComposeResources.stateOffMessage.value as StringResource
                        null -> ComposeResources.stateUnknownMessage.value as StringResource
                    }

                    Toast2
                    // The mask is moved up three bits and cut to 0x70, so mask 4 becomes 32 and
                    // mask 2 becomes 16.
                    composer.runComposable(1) { toast.showStringRes(
                        toastString,
                        currentComposer,
                        mask shl 3 and 0x70
                    ) }
                }
            }
            else -> {
                val toast = receiver as Toast2
                val composer = composerArg as S.p
                var mask = (flags as Number).toInt()
                if ((mask and 6) == 0) {
                    mask = mask or if (if ((mask and 8) == 0) composer.g(toast) else composer.i(toast)) 4 else 2
                }

                if ((mask and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val toastString = when (mode) {
                        true -> ComposeResources.stateOnMessage.value as StringResource
                        false -> ComposeResources.stateOffMessage.value as StringResource
                        null -> ComposeResources.stateUnknownMessage.value as StringResource
                    }

                    Toast2
                    composer.runComposable(1) { toast.showStringRes(
                        toastString,
                        currentComposer,
                        mask shl 3 and 0x70
                    ) }
                }
            }
        }
    }
}
