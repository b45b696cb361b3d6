package app.audio.format.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.audio.format.AudioFormat
import app.generated.resources.SharedRes
import app.theme.TitleExtraSmall
import app.theme.TitleNormal
import app.theme.appSpacing
import org.jetbrains.compose.resources.stringResource

/** The format sheet's list: each format's name and description; a tap hands it to [onFormatSelected]. */
@Composable
fun FormatOptions(onFormatSelected: (AudioFormat) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(bottom = appSpacing().large)) {
        for (format in AudioFormat.entries) {
            Column(Modifier.fillMaxWidth().clickable { onFormatSelected(format) }.padding(horizontal = appSpacing().large, vertical = appSpacing().small)) {
                Text(format.extension.uppercase(), style = TitleNormal)
                Text(stringResource(SharedRes.string(format.extension + "_desc")), style = TitleExtraSmall)
            }
        }
    }
}
