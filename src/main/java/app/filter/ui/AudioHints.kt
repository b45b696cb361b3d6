/*
 * Two small composables for the ignore-audio hint: a 12 dp tooltip icon in onBackground and 10 sp
 * label text in onSurfaceVariant, both from the app's color scheme.
 */
package app.filter.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.SharedRes
import app.generated.resources.ignore_audio_label
import app.theme.appColorScheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** The hint icon beside the ignore-audio toggle (AnimatedFilterContent): the tooltip drawable. */
@Composable
fun AudioHintIcon() {
    // contentDescription is null, so accessibility services treat the icon as decorative.
    Icon(
        painterResource(SharedRes.drawable("tooltip")),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = appColorScheme().onBackground,
    )
}

/** The ignore-audio hint's text, in the popup that the hint icon opens. */
@Composable
fun AudioHintText() {
    // The string is resolved from compose resources, so it follows the current locale.
    Text(stringResource(Res.string.ignore_audio_label), color = appColorScheme().onSurfaceVariant, fontSize = 10.sp)
}
