// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Android-only part of androidx.compose.ui:ui):
// the view is made once from the composition's context and updated after each composition, as on
// Android; the desktop scene does not draw Android views, so the slot is laid out empty.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = NoOpUpdate,
) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    SideEffect { update(view) }
    // Unlike Android, the view is never attached, measured or drawn; the empty Box sizes only by
    // the modifier.
    Box(modifier)
}
