/*
 * Shows a preview panel over caller-supplied content inside one Box, reading the preview from a
 * PreviewHolder. ContentContainer draws the content first and then ObservedStateContent.
 * ObservedStateContent renders PreviewPanel only while the held value is PreviewReady, and it
 * converts the items once per ready value. When openFilterTemplatePicker is true, the same holder
 * also drives gesture detection on the box.
 */
package app.filters.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.text.toPreviewItems

// FilterEditorKt's template-preview container (ObservedStateContent, ContentContainer), moved here
// unchanged: it uses PreviewHolder, PreviewReady, PreviewContent, PreviewPanel, PreviewGestureKey,
// detectPreviewGestures and toPreviewItems, which the first commit holds under no name, and nothing
// in the first commit calls ContentContainer. Not compiled.
class FilterEditorKtParts {
/**
 * contentPadding has no default yet follows the defaulted modifier, so callers pass it by name, as
 * ContentContainer does.
 */
@Composable
fun ObservedStateContent(
    state: PreviewHolder,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    val value = state.preview.value
    // Nothing is shown until the preview is ready
    if (value !is PreviewReady) return
    // Keyed on the ready state itself, so preview items are rebuilt only when a new ready value
    // arrives, not on every recomposition.
    val content = remember(value) { PreviewContent(value.items.toPreviewItems()) }
    PreviewPanel(content, dismiss, modifier, contentPadding)
}

@Composable
fun ContentContainer(
    state: PreviewHolder,
    dismiss: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    openFilterTemplatePicker: Boolean,
    content: @Composable () -> Unit
) {
    // propagateMinConstraints passes the box's minimum size down to its children, so both the
    // content and the panel fill at least the space the box is given.
    Box(
        modifier = when (openFilterTemplatePicker) {
            // Gestures are attached only while the template picker is open; when it is closed the
            // box passes input through untouched. The fixed key keeps the gesture handler alive
            // across recompositions instead of restarting it.
            true -> modifier.pointerInput(PreviewGestureKey) { detectPreviewGestures(state) }
            else -> modifier
        },
        propagateMinConstraints = true
    ) {
        content()
        // Drawn after the content so the preview panel sits on top of it within the same box.
        ObservedStateContent(state, dismiss, contentPadding = contentPadding)
    }
}
}
