/*
 * Composes a dialog window only while the state is on and draws its body through raw function
 * casts. The dismiss callback is typed to take Nothing, so it is cast so that it can be called
 * with null.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ads.theme.AppTheme
import app.modifiers.clipRounded
import app.theme.ThemeDimensions
import app.ui2.NoticeComponents

/**
 * A dialog over the screen while [state] is shown: the body that [content] makes (a dialog body
 * taking the dialog scope, the composer and the changed flags) in a card [widthFraction] of the
 * width. A tap outside the card hides the dialog and calls [onDismiss] with no value.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AlertDialogContent(state: DialogState, widthFraction: Float, onDismiss: (Nothing) -> Unit, content: () -> Any) {
    // Leaving composition here removes the dialog window, so turning the state off is what closes
    // it.
    if (!state.stateHolder.value) return
    // Dismissal turns the state off before notifying. With the platform default width off,
    // widthFraction is measured against the whole window.
    Dialog(
        onDismissRequest = {
            state.refresh()
            (onDismiss as (Any?) -> Unit)(null)
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The body gets NoticeComponents as its scope, the current composer through S.p.wrap, and
        // changed flags 0.
        Column(
            Modifier
                .fillMaxWidth(widthFraction)
                .clipRounded(ThemeDimensions.current.cornerRadius)
                .background(AppTheme.colors.background)
                .padding(16.dp)
        ) {
            (content() as Function3<Any?, Any?, Any?, Any?>).invoke(NoticeComponents, S.p.wrap(currentComposer), 0)
        }
    }
}
