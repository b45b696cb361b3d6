/*
 * Renders one of thirteen fixed composable blocks, picked by an integer variant: toast messages,
 * full-size lazy list items, a thin spacer or button labels. The companion holds one shared
 * instance per variant, and callers invoke it with a receiver whose type depends on the variant.
 * Toast variants either resolve a string during composition and pass the text, or pass the string
 * resource itself to the toast.
 */
package app.media3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.audio.browse.PlaylistScreen
import app.audio.ui4.AudioCollectionScreen
import app.resources.ComposeResources
import app.resources2.AppModules
import app.resources2.StringEntryFactoryC
import app.ui2.CollectionCard
import app.ui3.Toast2
import org.jetbrains.compose.resources.stringResource

/** Content blocks for toasts, lazy list items and button labels, chosen by [variant]. */
class ComposableSlotRenderer(private val variant: Int) {
    @Composable
    operator fun invoke(receiver: Any?) {
        // Receiver type follows the variant: 0–6 and 10 cast it to Toast2, 7 and 8 to
        // LazyItemScope, and 9, 11 and above ignore it. A receiver of the wrong type throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val toast = receiver as Toast2
                // Variants 0, 1 and 10 resolve the text here with stringResource and call
                // showText. Variants 2–6 call showStringRes with the resource itself.
                toast.showText(stringResource(ToastMessages.versionMessage()))
            }
            1 -> {
                val toast = receiver as Toast2
                toast.showText(stringResource(ComposeResources.sessionMessage.value))
            }
            2 -> {
                val toast = receiver as Toast2
                val stringRes = ComposeResources.stateNoticeMessage.value
                toast.showStringRes(stringRes)
            }
            3 -> {
                val toast = receiver as Toast2
                val stringRes = ComposeResources.secondStateNoticeMessage.value
                toast.showStringRes(stringRes)
            }
            4 -> {
                val toast = receiver as Toast2
                val stringRes = CollectionCard.sessionIdMessage()
                toast.showStringRes(stringRes)
            }
            5 -> {
                val toast = receiver as Toast2
                val stringRes = CollectionCard.timeMessage()
                toast.showStringRes(stringRes)
            }
            6 -> {
                val toast = receiver as Toast2
                val stringRes = CollectionCard.rangeMessage()
                toast.showStringRes(stringRes)
            }
            7 -> {
                val lazyItemScope = receiver as LazyItemScope
                // fillParentMaxSize is only available inside LazyItemScope, hence
                // with(lazyItemScope); it makes the item fill the list's viewport.
                Box(with(lazyItemScope) { Modifier.fillParentMaxSize() }) {
                    // remember keeps one StringEntryFactoryC(8) across recompositions. The cast
                    // succeeds only if that object is a () -> Unit.
                    AudioCollectionScreen.Content(false, remember { StringEntryFactoryC(8) } as () -> Unit)
                }
            }
            8 -> {
                val lazyItemScope = receiver as LazyItemScope
                Box(with(lazyItemScope) { Modifier.fillParentMaxSize() }) {
                    PlaylistScreen.Content(false, remember { StringEntryFactoryC(9) } as () -> Unit)
                }
            }
            9 -> {
                // Variant 9 draws a 0.5 dp spacer and never reads the receiver.
                Spacer(Modifier.height(0.5.dp))
            }
            10 -> {
                val toast = receiver as Toast2
                toast.showText(stringResource(CollectionCard.titleMessage()))
            }
            11 -> {
                Text(stringResource(AppModules.primaryButtonText.value))
            }
            else -> {
                Text(stringResource(ComposeResources.secondaryButtonText.value))
            }
        }
    }

    /**
     * Thirteen shared instances, variants 0 to 12, each named for the block its variant renders.
     * Callers can reuse these rather than build new renderers.
     */
    companion object {
        // Reusable composable lambdas
        @JvmField
        val versionToast = ComposableSlotRenderer(0)
        @JvmField
        val sessionToast = ComposableSlotRenderer(1)
        @JvmField
        val stateNoticeToast = ComposableSlotRenderer(2)
        @JvmField
        val secondStateNoticeToast = ComposableSlotRenderer(3)
        @JvmField
        val sessionIdToast = ComposableSlotRenderer(4)
        @JvmField
        val timeToast = ComposableSlotRenderer(5)
        @JvmField
        val rangeToast = ComposableSlotRenderer(6)
        @JvmField
        val itemPlaceholderBlock = ComposableSlotRenderer(7)
        @JvmField
        val itemLoadingBlock = ComposableSlotRenderer(8)
        @JvmField
        val itemSpacer = ComposableSlotRenderer(9)
        @JvmField
        val titleToast = ComposableSlotRenderer(10)
        @JvmField
        val primaryButtonLabel = ComposableSlotRenderer(11)
        @JvmField
        val secondaryButtonLabel = ComposableSlotRenderer(12)
    }
}
