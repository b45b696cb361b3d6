/*
 * Shows an input title, then a bordered box holding a single centred text field, then a confirm
 * button that hands the typed text to onConfirm. The box takes its height, border width and corner
 * radius from the app dimensions and its colours from the app palette. The text is the only state
 * and is shared by the field and the confirm handler.
 */
package app.audio.ui3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ads.theme.TextLarge
import app.ads.theme.appColors
import app.ads.theme.appDimens
import app.generated.resources.Res
import app.generated.resources.action_confirm
import app.generated.resources.dialog_input_title
import app.generated.resources.dialog_options_title
import app.ui2.NoticeComponents
import org.jetbrains.compose.resources.stringResource

@Composable
fun NoticeComponents.DialogActionContent(
    onConfirm: (String) -> Unit
) {
    NoticeText(stringResource(Res.string.dialog_input_title))
    // Starts empty, and rememberSaveable keeps the value across activity recreation, unlike plain
    // remember.
    val text = rememberSaveable { mutableStateOf("") }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(appDimens().inputHeight)
            .border(
                appDimens().borderWidth,
                appColors().border,
                RoundedCornerShape(appDimens().cornerRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextLarge.copy(textAlign = TextAlign.Center),
            cursorBrush = SolidColor(appColors().cursor)
        )
    }

    ConfirmButton(
        confirmText = stringResource(Res.string.action_confirm),
        onConfirmed = remember(onConfirm, text) { { onConfirm(text.value) } }
    )
}
