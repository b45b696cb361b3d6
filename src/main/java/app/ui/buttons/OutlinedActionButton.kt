package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Material's outlined button under the name and argument order the player's metadata button uses. */
@Composable
fun OutlinedActionButton(modifier: Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    OutlinedButton(onClick, modifier, content = content)
