/*
 * Shows a filter set's background-audio choice and a sheet for changing it. show casts the untyped
 * callback and runs the private Picker composable in the given composer. Picker opens the sheet
 * when the label column is tapped. The sheet lists the view model's local audio, and each row
 * reports its track before closing the sheet.
 */
package picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ads.theme.AppColors
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.generated.resources.SharedRes
import app.sheets.PickerSheet
import app.sheets.rememberPickerSheetState
import java.io.File
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.model.Media
import viewmodel.AudioViewModel
import app.ui.util.runComposable

/**
 * The picker of a filter set's background (secondary) audio, as its callers name it: the label of
 * the button that opens it, and [show], the button (the set's background audio, or none) and the
 * sheet of the view model's tracks, where a tapped one goes to onAudioSelected.
 */
object AudioPicker {
    /**
     * Looked up by the key choose_bg_audio in the shared strings; Picker reads its label through
     * this same function.
     */
    @JvmStatic fun buttonLabel(): StringResource = SharedRes.string("choose_bg_audio")

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(viewModel: AudioViewModel, filterSet: FilterSet, onAudioSelected: Function1<*, *>, composer: Composer, changed: Int) {
        // Unchecked cast: a callback written for another parameter type compiles but fails once it
        // is called with an audio.
        composer.runComposable { Picker(viewModel, filterSet, onAudioSelected as (Media.Audio?) -> Any?) }
    }
}

@Composable
private fun Picker(viewModel: AudioViewModel, filterSet: FilterSet, onAudioSelected: (Media.Audio?) -> Any?) {
    val sheetState = rememberPickerSheetState()
    Column(Modifier.clickable { sheetState.open() }) {
        Text(stringResource(AudioPicker.buttonLabel()), color = AppColors.scheme.onBackground, style = AppTypography.EmphasisExtraSmall)
        // null shows the no_bg_audio string. Otherwise the path's file name without extension is
        // shown, so /music/rain.mp3 shows rain.
        val source = filterSet.secondarySourceState.value
        Text(
            source?.let { File(it).nameWithoutExtension } ?: stringResource(SharedRes.string("no_bg_audio")),
            color = AppColors.scheme.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // The value-change callback is empty, so only a row tap closes the sheet from here.
    PickerSheet(sheetState, 1f, onValueChange = {}) {
        LazyColumn(Modifier.fillMaxWidth()) {
            // The collection is copied to a list each time the sheet content composes, keeping the
            // collection's order.
            items(viewModel.localAudio().value.internalBaseCollection.toList()) { audio ->
                Text(
                    audio.title,
                    Modifier
                        .fillMaxWidth()
                        .clickable { onAudioSelected(audio); sheetState.close() }
                        .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
                    color = AppColors.scheme.onBackground,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
