/*
 * The three NoticeComponents extensions are not composable themselves. They pass their explicit
 * composer to DialogScopeBridge, which calls the composables below with changed flags 0. The
 * receiver, the changed and defaults masks, and every unused argument are dropped on the way.
 */
package app.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.ui2.NoticeComponents

// The dialog scope's parts as the decompiled dialog bodies call them: the changed and defaults
// masks last; the left-out arguments are the defaults.

/** The dialog's title row: [text], then [trailing] (a composable lambda) at the end. */
@Suppress("UNUSED_PARAMETER")
fun NoticeComponents.ConfirmButton(
    text: String, unused1: Any?, unused2: Int, unused3: Boolean, unused4: Any?, trailing: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = DialogScopeBridge.title(text, trailing, composer)

/** The dialog's content: [content] (a composable lambda of a ColumnScope) inside [padding]. */
@Suppress("UNUSED_PARAMETER")
fun NoticeComponents.PaddedColumn(
    padding: PaddingValues, unused1: Any?, unused2: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = DialogScopeBridge.content(padding, content, composer)

/** The dialog's confirm action: [text], which calls [onClick] when tapped. */
@Suppress("UNUSED_PARAMETER")
fun NoticeComponents.ClickableNotice(text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
    DialogScopeBridge.confirm(text, onClick, composer)

@Composable
@Suppress("UNCHECKED_CAST")
fun DialogTitle(text: String, trailing: Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The title takes weight 1f, all the width the trailing part leaves, which pushes trailing
        // to the row's end.
        Text(text, color = AppTheme.textColor, modifier = Modifier.weight(1f))
        // A null trailing draws nothing. Otherwise trailing gets the current composer through
        // S.p.wrap and flags 0.
        if (trailing != null) (trailing as Function2<Any?, Any?, Any?>).invoke(S.p.wrap(currentComposer), 0)
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
fun DialogContent(padding: PaddingValues, content: Any?) {
    // content is called with this ColumnScope as its receiver argument, so its children stack
    // vertically inside the padding.
    Column(Modifier.fillMaxWidth().padding(padding)) {
        if (content != null) (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, S.p.wrap(currentComposer), 0)
    }
}

@Composable
fun DialogConfirm(text: String, onClick: Function0<*>) {
    // Puts 8 dp of space above the confirm text.
    Spacer(Modifier.padding(top = 8.dp))
    // clickable comes before padding, so the tap target includes the 8 dp of padding around the
    // text. The result of onClick is discarded.
    Text(text, color = AppTheme.textColor, modifier = Modifier.clickable { onClick() }.padding(8.dp))
}
