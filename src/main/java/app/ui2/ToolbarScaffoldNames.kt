package app.ui2

import androidx.compose.runtime.MutableState

/** The scaffold's state (the toolbar state and the bodies' vertical offset) as the placement block names it. */
typealias ComposeSetter = ToolbarStateHolder

/** The vertical offset that the toolbar and the bodies are placed at. */
val ToolbarStateHolder.offset: MutableState<Int>
    get() = state

/** The scaffold's state under the name its saver (StateSaver) restores it by. */
typealias PositionState = ToolbarStateHolder

/** The toolbar's state under the name its saver builds it by, from the saved height. */
typealias Position = ToolbarState

/** The toolbar's state, as the saver reads it. */
val ToolbarStateHolder.position: ToolbarState
    get() = toolbarState

/** The bodies' vertical offset, as the saver reads it. */
val ToolbarStateHolder.valueState: MutableState<Int>
    get() = state

/** The toolbar's current height, as the saver stores it. */
val ToolbarState.index: Int
    get() = offsetState.value
