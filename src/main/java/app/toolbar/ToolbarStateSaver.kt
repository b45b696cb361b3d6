package app.toolbar

import androidx.compose.runtime.saveable.Saver
import app.ui2.StateSaver
import app.ui2.ToolbarStateHolder

/** The home toolbar's saver (kind 1) is the first commit's StateSaver: the toolbar's height and the bodies' offset. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun ToolbarStateSaver(kind: Int): Saver<ToolbarStateHolder, Any> = StateSaver() as Saver<ToolbarStateHolder, Any>
