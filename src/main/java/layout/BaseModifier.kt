package layout

import androidx.compose.ui.Modifier

/**
 * The empty Modifier (Modifier.Companion) under the name its Java callers read it by
 * (BaseModifier.INSTANCE); everything is Modifier.Companion's, so INSTANCE.then(other) is other.
 */
object BaseModifier : Modifier by Modifier
