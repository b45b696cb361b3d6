package app.audio.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.work.AudioMetadataSheet
import app.media.AudioPlayerViewModel
import app.state.ActionSheetState
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media.Audio

/**
 * The player's metadata panel (AudioScreenContent case 2): while [sheetState] shows, the metadata
 * sheet of [audio] with its tags [metadata]; the sheet's cancel, or its save once done, closes it.
 */
@Composable
fun AudioMetadataPanel(sheetState: ActionSheetState, metadata: AudioMetadata, audio: Audio) {
    if (sheetState.isVisible) AudioMetadataSheet(audio, metadata, remember { AudioPlayerViewModel() }) { sheetState.close() }
}
