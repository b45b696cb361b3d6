/*
 * Holds two composable bodies behind one Function3 that takes a receiver scope, a composer and
 * change bits. toastMessage shows the collection toast string through ToastScope.Message.
 * primaryButtonLabel passes the primary button string to P.W_2.b with default arguments. Each body
 * skips its work only when its change bits report nothing new and composer.A() returns true.
 */
package app.audio.ui4

import org.jetbrains.compose.resources.StringResource
import resources.StringResources
import toast.ToastScope
import ui.UiStrings

// Composable bodies shared in one class, selected by [kind].
class ComposeLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val toastMessage = ComposeLambda(0)

        @JvmField
        val primaryButtonLabel = ComposeLambda(1)
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val toastScope = receiver as ToastScope
                val composer = composerArg as S.p
                var changed = (changedArg as Number).toInt()

                if ((changed and 6) == 0) {
                    // Bits 1-2 are filled only when the caller left them clear, and bit 3 decides
                    // which composer check is used for the scope.
                    changed = changed or (if (if ((changed and 8) == 0) composer.g(toastScope) else composer.i(toastScope)) 4 else 2)
                }
                // Mask 0x13 reads bits 0, 1 and 4. Only 18 (bits 1 and 4 set, bit 0 clear) allows
                // the skip.
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val message = s2.f_2.O(StringResources.collectionToastText.value as StringResource, composer, 0)
                    ToastScope.instance
                    // The scope's change bits move up three places and are masked to 0x70. For
                    // example, changed 4 becomes 32.
                    toastScope.Message(message, composer, changed shl 3 and 0x70)
                }
                Unit
            }

            else -> {
                val rowScope = receiver as A.s0_2
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()

                // Only bits 0 and 4 are tested, with 16 allowing the skip. The row scope's bits
                // are never examined because this body does not read the scope.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    P.W_2.b(
                        s2.f_2.O(UiStrings.primaryButtonText.value as StringResource, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
        }
    }
}
