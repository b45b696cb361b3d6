/*
 * Composable wrapper that draws a sized, tinted, clickable box around caller content, where a tap
 * hides the soft keyboard while it is shown and otherwise lets ToggleAction act on the pending
 * submitter and report through onCheckedChange.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.effects.Dimens
import theme.AppColors

class SwitchContentLambda(
    val alpha: Float,
    val pending: PendingSubmitter,
    val onCheckedChange: (Boolean) -> Unit,
    val padding: PaddingValues,
    val alignment: Alignment,
    val content: @Composable BoxScope.() -> Unit,
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val imeVisible = WindowInsets.isImeVisible
        val base = androidx.compose.foundation.layout.c_2.j(Dimens.width, Dimens.height)
            .background(AppColors.background.copy(alpha = this.alpha))
        // A remembered interaction source with null indication gives the click no visual feedback
        // such as a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // A tap closes the open keyboard first, otherwise it toggles
        val onClick = remember(imeVisible, keyboardController, this.pending, this.onCheckedChange) {
            ToggleAction(imeVisible, keyboardController, this.pending, this.onCheckedChange)
        }
        // Padding comes after background and clickable, so the tint and the tap area cover the
        // whole box while only the content is inset.
        val modifier = base.clickable(interactionSource, null, onClick = onClick).padding(this.padding)
        Box(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f).then(modifier), contentAlignment = this.alignment) {
            content()
        }
    }
}
