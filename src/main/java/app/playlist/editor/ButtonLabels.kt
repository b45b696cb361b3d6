package app.playlist.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource

/** The labels of the collection editor's playback buttons: primary plays in order, secondary shuffled. */
object ButtonLabels {
    @JvmField val primary: @Composable RowScope.() -> Unit = { Text(stringResource(SharedRes.string("play"))) }
    @JvmField val secondary: @Composable RowScope.() -> Unit = { Text(stringResource(SharedRes.string("shuffle"))) }
}
