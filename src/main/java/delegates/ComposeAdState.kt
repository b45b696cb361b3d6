package delegates

import androidx.compose.runtime.MutableState

/** The ad slot's state cells are Compose MutableState. */
typealias ComposeAdState<T> = MutableState<T>
