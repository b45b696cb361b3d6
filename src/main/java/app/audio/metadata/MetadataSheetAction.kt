package app.audio.metadata

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.generated.resources.SharedRes
import app.state.ActionSheetState
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media.Audio

/**
 * The player's metadata button (AudioScreenContent case 2, built with kind 1): opens [sheetState],
 * under which AudioMetadataPanel shows the tags of the track.
 */
@Suppress("UNUSED_PARAMETER")
class MetadataSheetAction(kind: Int, private val sheetState: ActionSheetState, audio: Audio) : () -> Unit {
    override fun invoke() = sheetState.open()
}

object MetadataLambdas {
    /** The metadata button's label. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(SharedRes.string("edit"))) }
}
