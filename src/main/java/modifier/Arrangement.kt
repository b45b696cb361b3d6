/*
 * Wraps the empty Modifier in a class whose only instance is made privately.
 */
package modifier

import androidx.compose.ui.Modifier

/**
 * The empty Modifier (Modifier.Companion) as a type of its own, under the invented name its Java
 * caller reads it by (Arrangement.EMPTY); everything is Modifier.Companion's, so EMPTY.then(other)
 * is other.
 */
class Arrangement private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val EMPTY = Arrangement()
    }
}
