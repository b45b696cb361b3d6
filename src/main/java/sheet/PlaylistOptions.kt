@file:OptIn(ExperimentalMaterial3Api::class)

package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.stringResource

/**
 * The playlist's options while [sheet] is shown: play, shuffle ([onOptionSelected] with 0 or 1)
 * and delete ([onDelete]); each closes the sheet.
 */
@Composable
fun PlaylistOptions(sheet: PendingSubmitter, onOptionSelected: Function1<*, *>, onDelete: Function1<*, *>) {
    if (!sheet.stateHolder.value) return
    @Suppress("UNCHECKED_CAST")
    val select = onOptionSelected as (Any?) -> Any?
    @Suppress("UNCHECKED_CAST")
    val delete = onDelete as (Any?) -> Any?
    val close = { sheet.dismiss() }
    ModalBottomSheet(onDismissRequest = { close() }) {
        Column(Modifier.fillMaxWidth()) {
            TextButton(onClick = { close(); select(0) }) { Text(stringResource(SharedRes.string("play"))) }
            TextButton(onClick = { close(); select(1) }) { Text(stringResource(SharedRes.string("shuffle"))) }
            TextButton(onClick = { close(); delete(null) }) { Text(stringResource(SharedRes.string("delete"))) }
        }
    }
}
