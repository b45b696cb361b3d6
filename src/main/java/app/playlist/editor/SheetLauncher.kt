@file:OptIn(ExperimentalMaterial3Api::class)

package app.playlist.editor

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.launch

/** Opens a sheet of the collection editor (kind 0: the track-pick sheet). */
class SheetLauncher(private val sheet: SheetState, val kind: Int) : () -> Unit {
    override fun invoke() {
        SheetScope.launch { sheet.show() }
    }
}
