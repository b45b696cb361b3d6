/*
 * Supplies the emoji picker's list and its selectable grid. The list comes from LazyInitAction
 * kind 1 and is cast to strings on every loadEmojis call. The grid writes the tapped emoji into a
 * MutableState it shares with its caller and reads that state back for the highlight, so a tap and
 * the highlight always agree.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The emoji picker's open state: the app's sheet and dialog state, which the picker hands on to the
 * confirm dialog (ComposeAdapter case 13 casts it to PendingSubmitter; FilterContentLambda passes
 * its PendingSubmitter picker state).
 */
typealias DialogState = PendingSubmitter

/** The picker's emoji list: LazyInitAction kind 1 builds it. */
@Suppress("UNCHECKED_CAST")
fun loadEmojis(): List<String> = LazyInitAction(1).invoke() as List<String>

/** The emojis in a grid; a tap selects one into [selected], and the selected one is highlighted. */
@Composable
fun EmojiGrid(emojis: List<String>, selected: MutableState<String?>) {
    // Adaptive 48.dp fits as many columns of at least 48.dp as the width allows: 360.dp wide gives
    // 7 columns.
    LazyVerticalGrid(columns = GridCells.Adaptive(48.dp)) {
        // Cells match the selection by string value, so an emoji listed twice is highlighted in
        // both cells; a null selection highlights none, and tapping the selected emoji again keeps
        // it selected.
        items(emojis) { emoji ->
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .background(
                        if (emoji == selected.value) MaterialTheme.colorScheme.primaryContainer else Color.Transparent,
                        CircleShape,
                    )
                    .clickable { selected.value = emoji },
                contentAlignment = Alignment.Center,
            ) {
                Text(emoji, style = MaterialTheme.typography.headlineSmall)
            }
        }
    }
}
