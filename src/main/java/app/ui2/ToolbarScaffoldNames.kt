package app.ui2

import androidx.compose.runtime.MutableState

/** The scaffold's state (the toolbar state and the bodies' vertical offset) as the placement block names it. */
typealias ComposeSetter = ToolbarStateHolder

/** The vertical offset that the toolbar and the bodies are placed at. */
val ToolbarStateHolder.offset: MutableState<Int>
    get() = state
