/*
 * Shows a confirm dialog wrapped around an emoji grid and passes the picked emoji to a callback
 * when the user confirms. The pick lives in one saveable state, seeded from initialEmoji, that
 * both the grid and the confirm action share.
 */
@file:JvmName("EmojiPickerDialogs")

package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import app.resources.IconResources
import app.resources2.AppModules
import app.support.CommonHelpers
import org.jetbrains.compose.resources.stringResource

/**
 * Lazy, so the list is built on first read and then reused by every dialog.
 */
val emojis: List<String> by lazy { loadEmojis() }

@Composable
fun emojiPickerDialog(
    dialogState: DialogState,
    initialEmoji: String?,
    onEmojiPicked: (String) -> Unit
) {
    val searchTerm = rememberSaveable { mutableStateOf(initialEmoji) }

    // The dialog is dismissible only once there is a pick. Confirming with no pick just closes it,
    // and outside dismiss requests are ignored.
    CommonHelpers.ConfirmDialogContent(
        dialogState = dialogState,
        dismissible = searchTerm.value != null,
        padding = PaddingValues(0.dp),
        title = stringResource(IconResources.iconSearch()),
        message = stringResource(AppModules.confirmText.value),
        onConfirmed = {
            searchTerm.value?.let(onEmojiPicked)
            dialogState.dismiss()
        },
        onDismissRequest = { },
        content = {
            EmojiGrid(emojis, searchTerm)
        },
    )
}
