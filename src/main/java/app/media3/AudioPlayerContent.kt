/*
 * Draws a tappable box holding a loading indicator for one audio item. Only objects from the
 * second constructor can draw it. invoke() builds a FilterLaunchAction as the click handler and
 * gives it the same remembered Animatable and flag state that drive the indicator, so the click
 * action and the indicator share one progress value.
 */
package app.media3

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.audio.actions.AudioActions
import app.audio.collection.AudioCollectionViewModel
import app.filters.FilterLaunchAction
import app.progress.ProgressValue
import app.resources2.StringEntryFactoryC
import app.state.StateContent
import app.ui2.LoadingIndicator
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

/**
 * kind is fixed by the public constructor used: 0 from the first, 1 from the second; holder and
 * filterHolder are kept as Any and cast back per kind.
 */
class AudioPlayerContent private constructor(
    private val kind: Int,
    private val viewModel: AudioActions,
    private val flagState: MutableState<Boolean>,
    private val audio: Media.Audio,
    private val holder: Any,
    private val filterHolder: Any,
) {
    constructor(
        flagState: MutableState<Boolean>,
        holder: MutableState<*>,
        viewModel: AudioActions,
        filterHolder: AudioCollectionViewModel,
        audio: Media.Audio,
    ) : this(0, viewModel, flagState, audio, holder, filterHolder)

    /**
     * Kind 1: holder must be Filters and filterHolder a FilterSet, because invoke() casts them to
     * exactly those types.
     */
    constructor(
        viewModel: AudioActions,
        flagState: MutableState<Boolean>,
        audio: Media.Audio,
        holder: Filters,
        filterHolder: FilterSet,
    ) : this(1, viewModel, flagState, audio, holder, filterHolder)

    @Composable
    operator fun invoke() {
        // Clickable box with the loading indicator
        if (kind != 0) {
            val playerState = remember { Animatable(0.0F) }
            // aspectRatio(0.6, true) sizes from the height first, so width is 0.6 × height; a 100
            // dp tall parent gives a 60 dp wide box.
            val flexibleModifier = Modifier.fillMaxHeight(1.0F).aspectRatio(0.6F, true)
            val scope = remember { MutableInteractionSource() }
            // The action is rebuilt only when one of these keys changes; playerState is itself
            // remembered, so it stays the same key across recompositions.
            val callback = remember(viewModel, flagState, audio, holder, filterHolder, playerState) {
                FilterLaunchAction(viewModel, audio, holder as Filters, filterHolder as FilterSet, flagState, playerState)
            }
            // With indication = null, taps show no ripple or other press effect.
            val clickableModifier = flexibleModifier.clickable(interactionSource = scope, indication = null, onClick = callback)
            Box(clickableModifier, contentAlignment = Alignment.Center) {
                LoadingIndicator(
                    ProgressValue(playerState, flagState, 1),
                    Modifier.size(DimensionsHolder.current().indicatorSize),
                    40.dp,
                    content = StateContent(11, flagState),
                )
            }
            return
        }
        // Reached only for kind 0, so objects from the first constructor throw here instead of
        // drawing.
        throw UnsupportedOperationException("AudioPlayerContent kind 0 is in AudioPlayerContentParts")
    }
}
