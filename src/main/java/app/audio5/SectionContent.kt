/*
 * Supplies small composable bodies for list sections, picked by variant. Most variants show a
 * string resource as a toast's text; one draws a spacer and one draws the AppString.buttonLabel
 * text. The companion holds a single shared instance for each variant, plus extra names pointing
 * at some of them. Each toast branch first works out whether its Toast2 argument changed, then
 * either calls showText or skips to the end of its group.
 */
package app.audio5

import androidx.compose.foundation.layout.c_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope as ButtonStyle
import layout.Spacers
import app.material.MediaText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import app.res.buttons.AppString
import app.res.common.CommonStrings
import app.res.explore.ExploreStrings
import app.res.library.LibraryStrings
import app.resources.StringResource
import app.strings.StringResources
import app.ui3.Toast2
import app.vectorgraphics.Composer
import app.ui.util.runComposable

/**
 * variant is fixed at construction and only selects a branch; any value other than 0 to 7 falls
 * into the last branch, as 8 does.
 */
class SectionContent(val variant: Int) :
        Function3<Any?, Composer, Int, Unit> {
    // The body is composable code written by hand against the composer that the lambda holder
    // passes in; it runs as a composable lambda called with that composer.
    override fun invoke(param1: Any?, composer: Composer, changed: Int) =
            composer.runComposable(1) { draw(param1, composer, changed) }

    @Composable
    @ExplicitGroupsComposable
    @NonRestartableComposable
    private fun draw(param1: Any?, composer: Composer, changed: Int) {
        // Variants 0 and 4 show LibraryStrings.playlists, 1 and 5 show
        // LibraryStrings.watched_vids, 7 and 8 show CommonStrings.playlists_tooltip, and 2 shows
        // the explore media-channels string; their change and skip logic is identical.
        when (variant) {
            0 -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            // With no state bits in 0b0110, the toast is compared, by equality
                            // when bit 0b1000 is clear and by instance otherwise, and marked
                            // 0b0100 if it changed or 0b0010 if not; for example, changed 0b1000
                            // with the same instance gives 0b1010.
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                // Skips only when last masked with 0b10011 is exactly 0b10010 and the composer
                // allows skipping; 0b1010 masks to 0b0010, which differs, so that example still
                // draws.
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    // The shift and mask move the toast's bits 0b1110 up to 0b1110000 for
                    // showText; for example, 0b0100 becomes 0b0100000.
                    param1.showText(
                            StringResources.stringResource(LibraryStrings.playlists, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            1 -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    param1.showText(
                            StringResources.stringResource(LibraryStrings.watched_vids, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            // This string resource sits behind a .value that is cast to StringResource, so a value
            // of any other type fails at that cast.
            2 -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    param1.showText(
                            StringResources.stringResource(ExploreStrings.anx_explore_media_channels.value as StringResource, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            // Draws whatever changed holds: there is no skip check, and the cast only asserts that
            // the argument is an AnimatedVisibilityScope.
            3 -> {
                (param1 as AnimatedVisibilityScope)
                // The spacer is 9.5 dp wide.
                Spacers.spacer(composer, c_2.q(Modifier, 9.5f))
            }
            4 -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    param1.showText(
                            StringResources.stringResource(LibraryStrings.playlists, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            5 -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    param1.showText(
                            StringResources.stringResource(LibraryStrings.watched_vids, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            // param1 must be the RowScope imported as ButtonStyle. The label is redrawn unless
            // changed masked with 0b10001 is exactly 0b10000 and the composer is skipping, and
            // every other MediaText argument is passed as zero, null or false.
            6 -> {
                (param1 as ButtonStyle)
                if (changed and 0b10001 xor 0b10000 != 0 || !composer.skipping) {
                    MediaText.text(
                            StringResources.stringResource(AppString.buttonLabel.value as StringResource, composer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    )
                } else composer.skipToGroupEnd()
            }
            7 -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    param1.showText(
                            StringResources.stringResource(CommonStrings.playlists_tooltip, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                (param1 as Toast2)
                val last =
                        if (changed and 0b0110 == 0) {
                            changed or if (if (changed and 0b1000 == 0) composer.changed(param1) else composer.changedInstance(param1)) 0b0100 else 0b0010
                        } else changed
                if (last and 0b10011 xor 0b10010 != 0 || !composer.skipping) {
                    param1.showText(
                            StringResources.stringResource(CommonStrings.playlists_tooltip, composer, 0),
                            composer,
                            last shl 3 and 0b1110000
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Each variant exists once as a shared instance; the objects hold only variant, so sharing
     * them between callers carries no other state.
     */
    companion object {
        @JvmField val variant6 = SectionContent(6)

        @JvmField val variant5 = SectionContent(5)

        @JvmField val variant4 = SectionContent(4)

        @JvmField val variant3 = SectionContent(3)

        @JvmField val variant2 = SectionContent(2)

        @JvmField val variant1 = SectionContent(1)

        @JvmField val variant0 = SectionContent(0)

        @JvmField val variant8 = SectionContent(8)

        @JvmField val variant7 = SectionContent(7)

        // The names the other holders read the variants by. PlaylistComposables shows 0 and 7;
        // ToggleComposables (the toasts of an invalid collection) shows their twins 4 and 8;
        // PlayerComposables the pair 1 and 5; ControlComposables the rest: the button text (6),
        // the spacer (3) and the ambience toast (2).
        @JvmField val playerHint = variant4

        /**
         * Like playerHint, each alias refers to the same instance as its variant rather than a
         * copy; variant0 and variant7 have no alias here.
         */
        @JvmField val actionText = variant8

        @JvmField val titleText = variant1

        @JvmField val subtitleText = variant5

        @JvmField val footerText = variant6

        /**
         * emptyStateText refers to variant3, whose branch draws the spacer rather than any text.
         */
        @JvmField val emptyStateText = variant3

        @JvmField val headerText = variant2
    }
}
