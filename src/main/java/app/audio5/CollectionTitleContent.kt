/*
 * Shows a text made of the collection-added string resource, a space and the collection's name,
 * drawn through the Toast2 it is given. invoke hands its arguments to draw inside a composable run
 * on the passed composer. draw works out whether the Toast2 argument changed, then either calls
 * showText or skips to the end of its group. Every variant takes the same path and shows the same
 * text.
 */
package app.audio5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import app.res.common.CommonStrings
import app.strings.StringResources
import app.ui3.Toast2
import app.vectorgraphics.Composer
import re.solace.solacesdk.content.model.AudioCollection
import app.ui.util.runComposable

/**
 * collection supplies the name appended to the text; variant only picks a branch of the when, and
 * since all the branches are alike, any Int gives the same result.
 */
class CollectionTitleContent(
        val collection: AudioCollection,
        val variant: Int
) : Function3<Toast2, Composer, Int, Unit> {
    // The body is composable code written against the composer that the lambda holder passes in;
    // it runs as a composable lambda called with that composer, as in SectionContent.
    override fun invoke(toast: Toast2, composer: Composer, changed: Int) =
            composer.runComposable(1) { draw(toast, composer, changed) }

    /**
     * With these annotations the Compose compiler emits no restart scope and no groups for draw,
     * so skipToGroupEnd acts on whatever group the caller has open.
     */
    @Composable
    @ExplicitGroupsComposable
    @NonRestartableComposable
    private fun draw(toast: Toast2, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When neither bit of 0b0110 is set, the toast is compared, by equality when bit
                // 0b1000 is clear and by instance otherwise, and 0b0100 (changed) or 0b0010 (same)
                // is added; for example, changed 0 with a new toast gives 0b0100.
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(toast) else composer.changedInstance(toast)) 0b0100 else 0b0010
                        } else changed
                // Skips only when last masked with 0b10011 is exactly 0b10010 and the composer is
                // skipping. Changed 0b10000 with an unchanged toast gives 0b10010 and can skip.
                // Changed 0 with an unchanged toast gives 0b0010, which masks and xors to 0b10000,
                // so it still draws.
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    // The shift and mask move the toast's bits 0b1110 up into 0b1110000 for
                    // showText; for example, last 0b0100 becomes 0b0100000.
                    toast.showText(
                            StringResources.stringResource(CommonStrings.anx_collection_added, composer, 0) + ' ' + collection.name,
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            1 -> {
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(toast) else composer.changedInstance(toast)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    toast.showText(
                            StringResources.stringResource(CommonStrings.anx_collection_added, composer, 0) + ' ' + collection.name,
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            2 -> {
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(toast) else composer.changedInstance(toast)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    toast.showText(
                            StringResources.stringResource(CommonStrings.anx_collection_added, composer, 0) + ' ' + collection.name,
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            3 -> {
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(toast) else composer.changedInstance(toast)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    toast.showText(
                            StringResources.stringResource(CommonStrings.anx_collection_added, composer, 0) + ' ' + collection.name,
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(toast) else composer.changedInstance(toast)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    toast.showText(
                            StringResources.stringResource(CommonStrings.anx_collection_added, composer, 0) + ' ' + collection.name,
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }
}
