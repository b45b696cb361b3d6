/*
 * Composes an audio pager followed by the details for one audio item. The remembered derived state
 * tooltipState is handed to the page count, the page change callback, the action handler, the page
 * content and the details call, so all of them work from one source. The pager state is built from
 * that count. The modifier passed to the pager is the full-width modifier with a graphics layer
 * and then a draw-behind step chained on. Both holder casts run on every composition before the
 * pager is emitted, and a mismatch in either throws ClassCastException.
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

// AudioPlayerContent's kind 0 (the player's pager over the current pages, then their details),
// moved here unchanged: it uses names that the first commit holds nowhere (AudioPages, PageCount,
// PageChange, PageActionHandler, PageContent, StateAction, DrawWithState, GraphicsLayerBlock,
// MediaText.AudioPager, AudioPageDetails), and nothing in the first commit builds this kind. Not compiled.
class AudioPlayerContentParts(
    private val viewModel: AudioActions,
    private val flagState: MutableState<Boolean>,
    private val audio: Media.Audio,
    private val holder: Any,
    private val filterHolder: Any,
) {
    @Composable
    operator fun invoke() {
        // Pager over the current pages, followed by the details of the audio
        val tooltipState = remember { derivedStateOf(StringEntryFactoryC(7)) }
        // remember has no key here, so this object is built once for this call site and keeps
        // pointing at the same tooltipState across recompositions.
        val tipAction = remember { PageCount(tooltipState, 1) }
        // The page count comes from the derived pages, so it follows them as they change.
        val rememberedSnack = rememberPagerState(0, pageCount = tipAction)
        // A fraction of 1.0 takes the whole incoming width, which the graphics layer and the draw
        // step then cover.
        val filledModifier = Modifier.fillMaxWidth(1.0F)
        // The graphics layer and the draw step run in this order on the full-width modifier before
        // it reaches the pager.
        val dismissModifier = filledModifier.graphicsLayer(remember { GraphicsLayerBlock(10) })
        // Keyed on the flagState object itself, so the draw block is rebuilt only when a different
        // MutableState is passed in, not when the value it holds changes.
        val piece5 = remember(flagState) { DrawWithState(21, flagState) }
        val mainModifier = dismissModifier.drawBehind(piece5)
        // Like the page count, this has no key, so it is created once and shares the same
        // tooltipState for as long as the composable stays in place.
        val onRetry = remember { PageChange(tooltipState, 1) }
        // The pager layout requires a MutableState holder; a different type makes this cast throw.
        val holderState = holder as MutableState<*>
        // Rebuilt only when holder is a different object. A new value inside the same state keeps
        // the existing StateAction.
        val hdl4 = remember(holderState) { StateAction(29, holderState) }
        // Unlike the holder state, this value is not a remember key for anything except the action
        // handler below.
        val filterState = filterHolder as AudioCollectionViewModel
        val keyboardState = audio
        // Every callback except pageContent is a remembered instance, so recomposition passes the
        // same objects unless their keys change. PageContent is constructed anew on each
        // recomposition.
        MediaText.AudioPager(
            rememberedSnack,
            mainModifier,
            onPageChange = onRetry,
            onDismiss = hdl4,
            onPageAction = remember(viewModel, filterState, rememberedSnack, holderState) {
                // The keys cover every captured value except tooltipState, which is remembered
                // once without a key. The handler is therefore rebuilt whenever the view model,
                // filter model, pager state or holder changes.
                PageActionHandler(viewModel, filterState, rememberedSnack, tooltipState, holderState, 2)
            },
            pageContent = PageContent(3, filterState, tooltipState),
        )
        // Reads the pages through the derived state, so this cast fails if StringEntryFactoryC(7)
        // yields anything other than AudioPages.
        AudioPageDetails.Details(filterState, tooltipState.value as AudioPages, keyboardState, rememberedSnack)
    }
}
