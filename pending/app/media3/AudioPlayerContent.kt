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
import app.ads.theme.DimensionsHolder
import app.audio.actions.AudioActions
import app.audio.collection.AudioCollectionViewModel
import app.audio.pages.AudioPages
import app.filters.FilterLaunchAction
import app.layers.GraphicsLayerBlock
import app.pager.PageChange
import app.pager.PageContent
import app.pager.PageCount
import app.paging.PageActionHandler
import app.progress.ProgressValue
import app.resources2.StringEntryFactoryC
import app.state.DrawWithState
import app.state.StateAction
import app.state.StateContent
import app.ui2.LoadingIndicator
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

class AudioPlayerContent private constructor(
    private val kind: Int,
    private val viewModel: AudioActions,
    private val flagState: MutableState<Boolean>,
    private val audio: Media.Audio,
    private val holder: Any,
    private val filterHolder: Any,
) {
    /**
     * Picks the pager layout (kind 0); holder must be a MutableState and filterHolder an
     * AudioCollectionViewModel, or the casts in invoke throw.
     */
    constructor(
        flagState: MutableState<Boolean>,
        holder: MutableState<*>,
        viewModel: AudioActions,
        filterHolder: AudioCollectionViewModel,
        audio: Media.Audio,
    ) : this(0, viewModel, flagState, audio, holder, filterHolder)

    /**
     * Picks the clickable indicator layout (kind 1); holder and filterHolder are cast back to
     * Filters and FilterSet in invoke.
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
            // Starts at 0 and is handed to both the click action and the progress value, so the
            // indicator reflects what the click does.
            val playerState = remember { Animatable(0.0F) }
            // Fills the height and sets width to 0.6 of it, matching height first; at 100 dp tall
            // the box is 60 dp wide.
            val flexibleModifier = Modifier.fillMaxHeight(1.0F).aspectRatio(0.6F, true)
            // Remembered so the same interaction source lives across recompositions.
            val scope = remember { MutableInteractionSource() }
            // Rebuilt whenever one of its inputs changes, so the click never acts on stale values.
            val callback = remember(viewModel, flagState, audio, holder, filterHolder, playerState) {
                FilterLaunchAction(viewModel, audio, holder as Filters, filterHolder as FilterSet, flagState, playerState)
            }
            // No indication is passed, so a press shows no ripple.
            val clickableModifier = flexibleModifier.clickable(interactionSource = scope, indication = null, onClick = callback)
            Box(clickableModifier, contentAlignment = Alignment.Center) {
                LoadingIndicator.Indicator(
                    ProgressValue(playerState, flagState, 1),
                    Modifier.size(DimensionsHolder.current().indicatorSize),
                    40,
                    0L,
                    0.0F,
                    StateContent(11, flagState),
                )
            }
            return
        }
        // Pager over the current pages, followed by the details of the audio
        val tooltipState = remember { derivedStateOf(StringEntryFactoryC(7)) }
        val tipAction = remember { PageCount(tooltipState, 1) }
        // The page count comes from the derived pages, so it follows them as they change.
        val rememberedSnack = rememberPagerState(0, pageCount = tipAction)
        val filledModifier = Modifier.fillMaxWidth(1.0F)
        // The graphics layer and the draw step run in this order on the full-width modifier before
        // it reaches the pager.
        val dismissModifier = filledModifier.graphicsLayer(remember { GraphicsLayerBlock(10) })
        val piece5 = remember(flagState) { DrawWithState(21, flagState) }
        val mainModifier = dismissModifier.drawBehind(piece5)
        val onRetry = remember { PageChange(tooltipState, 1) }
        // The pager layout requires a MutableState holder; a different type makes this cast throw.
        val holderState = holder as MutableState<*>
        val hdl4 = remember(holderState) { StateAction(29, holderState) }
        val filterState = filterHolder as AudioCollectionViewModel
        val keyboardState = audio
        MediaText.AudioPager(
            rememberedSnack,
            mainModifier,
            onPageChange = onRetry,
            onDismiss = hdl4,
            onPageAction = remember(viewModel, filterState, rememberedSnack, holderState) {
                PageActionHandler(viewModel, filterState, rememberedSnack, tooltipState, holderState, 2)
            },
            pageContent = PageContent(3, filterState, tooltipState),
        )
        // Reads the pages through the derived state, so this cast fails if StringEntryFactoryC(7)
        // yields anything other than AudioPages.
        AudioPageDetails.Details(filterState, tooltipState.value as AudioPages, keyboardState, rememberedSnack)
    }
}
