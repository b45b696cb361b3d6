/*
 * Draws the list's two mode chips in a full-width row, spaced by the theme's content spacing, and
 * reports taps. It holds no selection itself: the caller owns the selection and must pass the new
 * mode back before a chip shows as on.
 */
package controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import model.ContentSelection
import model.ContentState
import org.jetbrains.compose.resources.stringResource
import app.ui.util.runComposable

/**
 * The collection list's controls once [controls] is loaded: reorder and remove, each turned on or
 * off through [onSelectionChange] (the mode, on); [selection] is the one on.
 */
@Composable
private fun ContentControlsBody(controls: ContentState, selection: ContentSelection, onSelectionChange: (Any?, Any?) -> Unit) {
    // Nothing at all is drawn until the controls are Loaded.
    if (controls != ContentState.Loaded) return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(SpacingsHolder.spacings.content)) {
        for ((mode, label) in listOf(ContentSelection.Reorder to "edit", ContentSelection.Remove to "remove")) {
            val on = selection == mode
            // A tap sends the chip's mode with the opposite of its state: with Reorder selected,
            // tapping Reorder sends (Reorder, false) and tapping Remove sends (Remove, true).
            FilterChip(on, { onSelectionChange(mode, !on) }, { Text(stringResource(SharedRes.string(label))) })
        }
    }
}

/** [ContentControls] in the compiled form the collection list calls, drawn into [composer]. */
@Suppress("UNUSED_PARAMETER")
fun ContentControls(controls: ContentState, selection: ContentSelection, onSelectionChange: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) {
    // The changed flags are not passed on to the body.
    composer.runComposable(1) { ContentControlsBody(controls, selection, onSelectionChange as (Any?, Any?) -> Unit) }
}
