/*
 * Draws the filter's name field: the lambda runs NameField inside the given composer. NameField
 * keeps the shown name in a remembered state and sends each edit to AudioUiLambda kind 1, along
 * with the name the field opened with.
 */
package app.ads.listeners

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.Filters
import app.ui.util.runComposable

/**
 * The filter settings' second row (FilterContentLambda kind 0, beside its name label): the name
 * field of [filters], which AudioUiLambda kind 1 writes (under 40 characters; a blank name falls
 * back to the name the field was opened with). [randomized] is the settings' new-filter flag.
 */
class FilterOptionContent(val filters: Filters, val randomized: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable { NameField(filters) }
        return Unit
    }
}

@Composable
private fun NameField(filters: Filters) {
    // Keyed on filters, so a different filters object resets the field to its name, while the same
    // object keeps edits across recompositions.
    val nameState = remember(filters) { mutableStateOf<Any?>(filters.name) }
    // filters.name is captured when this filters object is first composed, so later edits do not
    // move the fallback name.
    val onNameChange = remember(filters, nameState) { AudioUiLambda(filters, nameState, filters.name, 1) }
    TextField(
        nameState.value as String,
        { onNameChange(it) },
        label = { Text(stringResource(SharedRes.string("name"))) },
        singleLine = true,
    )
}
