/*
 * Shows the local collection's tracks in a modal bottom sheet, but only while the sheet state's
 * holder is true. The checked tracks live in a state list that is remembered for that sheet
 * object. Tapping add passes a copy of the checked list to the callback and then empties the list.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.audio.AudioRepository
import app.generated.resources.SharedRes
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.model.Media

/**
 * The device's tracks while [sheet] is shown, each with a check box; "add" hands the checked ones to
 * [onPicked] (which closes the sheet).
 */
@Composable
fun TrackPick(sheet: PendingSubmitter, onPicked: Function1<*, *>) {
    // Returning before any composable call also drops the remembered list below from the
    // composition, so a reopened sheet starts with nothing checked.
    if (!sheet.stateHolder.value) return
    // Erasure makes this cast unchecked, so it succeeds for any Function1.
    @Suppress("UNCHECKED_CAST")
    val pick = onPicked as (List<Media.Audio>) -> Any?
    val tracks = GlobalContext.get().get<AudioRepository>().localCollection.value.internalBaseCollection.toList()
    // The list is keyed on the sheet object, so a different sheet state starts with an empty
    // selection.
    val picked = remember(sheet) { mutableStateListOf<Media.Audio>() }
    ModalBottomSheet(onDismissRequest = { sheet.dismiss() }) {
        Column(Modifier.fillMaxWidth()) {
            // toList copies the list before clear, so the callback keeps the tracks it was given,
            // even an empty list.
            TextButton(onClick = { pick(picked.toList()); picked.clear() }) { Text(stringResource(SharedRes.string("add"))) }
            LazyColumn {
                // Keys must be unique, because two tracks with the same id make the lazy list
                // throw.
                items(tracks, key = { it.id }) { audio ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Membership and removal use Media.Audio's equality, and remove drops the
                        // first equal entry.
                        Checkbox(audio in picked, { if (it) picked.add(audio) else picked.remove(audio) })
                        Text(audio.artist + " - " + audio.name)
                    }
                }
            }
        }
    }
}
