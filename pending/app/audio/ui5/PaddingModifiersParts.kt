/*
 * Defines three composables for the player area. The first shows the current item as a raised card
 * near the bottom of a PlayerScope, with a mini player and a filter panel inside. The second is a
 * row of two link buttons that open the terms and privacy pages. The third is a play button whose
 * content follows the player's button state. In the current item section, a saved filter flag is
 * mirrored into an expanded flag that the mini player reads, and the filter panel passes its
 * actions to the view model.
 */
package app.audio.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.audio.filters.FilterPanelContent
import app.audio.player.AudioPlayerViewModel
import app.audio.player.MiniPlayer
import app.links.LinkOpener
import app.player.PlayerState
import app.player.controls.PlayButtonContent
import app.resources.stringResource
import app.strings.LinkStrings
import app.theme.appColorScheme
import app.theme.appDimens
import app.ui.buttons.AppButton
import app.ui.buttons.TextLinkButton
import app.ui.components.PlayerScope
import app.ui.kit.PlayerSurface
import app.ui.kit.rememberFlagState
import app.ui.kit.rememberToggleState
import app.ui.layout.FullWidthRow
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

// Not compiled: app composables of PaddingModifiers.kt that no file calls and that need classes
// the first commit lacks under any name (PlayerScope, MiniPlayer, PlayerSurface,
// TextLinkButton, LinkOpener, PlayerState, AppButton), moved here unchanged. FilterPanel is compiled
// in FilterPanel.kt.
class PaddingModifiersParts {
    companion object {

        @Composable
        @JvmStatic
        fun PlayerScope.CurrentAudioSection(
            audio: Media.Audio?,
            viewModel: AudioPlayerViewModel,
            onNavigateToCurrentAudioScreen: () -> Unit
        ) {
            // The section is shown only for a present, available item.
            if (audio != null && audio.isAvailable) {
                // The outer box is moved 4 dp up, scaled to 97 percent, pinned to the bottom
                // center and made 26 dp taller than the player bar, and its height is remembered
                // once, so a later change in appDimens is not picked up.
                Box(
                    modifier = Modifier
                        .offset(y = (-4).dp)
                        .scale(0.97f, 0.97f)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(remember { appDimens().playerBarHeight + 26.dp })
                ) {
                    // The inner box fills the outer one, draws a 12 dp shadow with 36 percent
                    // rounded corners, and opens the current item screen on click.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .shadow(12.dp, RoundedCornerShape(36))
                            .clickable { onNavigateToCurrentAudioScreen() }
                            .background(appColorScheme().tertiary)
                    ) {
                        // FilterPanel receives only the current visibility value, while MiniPlayer
                        // receives the state objects themselves, so it can both read and change
                        // them.
                        val isFilterPanelVisible = rememberToggleState(initialValue = { false })
                        // The filter flag survives recreation through saved state, and the effect
                        // below mirrors it into the expanded flag.
                        val filterState = rememberSaveable { mutableStateOf(false) }
                        val isExpanded = rememberFlagState(false)
                        val scope = rememberCoroutineScope()
                        // The effect restarts whenever the saved flag changes, including the first
                        // composition, so the expanded flag starts in step with a restored value.
                        LaunchedEffect(filterState.value) {
                            isExpanded.value = filterState.value
                        }
                        PlayerSurface {
                            MiniPlayer(isExpanded, isFilterPanelVisible, scope, viewModel, audio)
                        }
                        // Play and editor requests become view model calls, and a picked global
                        // filter goes straight to onGlobalFilterPicked.
                        FilterPanel(
                            filterState,
                            isFilterPanelVisible.value,
                            viewModel,
                            onPlayButtonClick = { viewModel.togglePlayback() },
                            onFilterEditorShowRequest = { viewModel.showFilterEditor() },
                            onGlobalFilterPicked = viewModel::onGlobalFilterPicked
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SectionTitles() {
            // The URLs are resolved during composition because the click lambdas cannot call
            // composable functions.
            val termsUrl = stringResource(LinkStrings.termsUrl)
            val privacyUrl = stringResource(LinkStrings.privacyUrl)
            FullWidthRow(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons have weight 1, so each takes half the row and SpaceEvenly has no
                // spare width left to distribute.
                TextLinkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(LinkStrings.termsLabel),
                    color = appColorScheme().onBackground,
                    fontSize = 11.sp,
                    onClick = { LinkOpener.open(termsUrl) }
                )
                TextLinkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(LinkStrings.privacyLabel),
                    color = appColorScheme().onBackground,
                    fontSize = 11.sp,
                    onClick = { LinkOpener.open(privacyUrl) }
                )
            }
        }

        @Composable
        @JvmStatic
        fun PrimaryButton(onClick: () -> Unit) {
            // The button state is read on each composition of this button.
            val buttonState = PlayerState.get().buttonState
            // The interaction source is remembered, so the button's press and focus state survive
            // recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // The button fills the height its parent gives it and takes a fixed width from the app
            // dimensions.
            AppButton(
                onClick = onClick,
                modifier = Modifier.fillMaxHeight().width(appDimens().buttonWidth),
                interactionSource = interactionSource
            ) {
                PlayButtonContent(buttonState)
            }
        }

    }
}
