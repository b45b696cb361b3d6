/*
 * Copies the scope's Constraints once, as their packed Long, into a plain field, and the
 * suppressions let it read that internal value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A box's constraints as the auto-size text's fit predicate reads them: packed Constraints. */
class TextContext(scope: BoxWithConstraintsScope) {
    @JvmField val constraints: Long = scope.constraints.value
}
