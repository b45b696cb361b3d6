/*
 * Adapts an untyped tap callback to detectTapGestures; d suspends in the pointer scope while taps
 * keep being detected.
 */
package x

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose foundation's tap gesture detector under the name the decompiled Kotlin uses. */
object k1 {
    /** detectTapGestures(onTap = onTap): each tap's position (an Offset) goes to onTap. */
    @Suppress("UNCHECKED_CAST")
    suspend fun d(scope: PointerInputScope, onTap: Function1<*, *>) {
        // Unchecked cast: a wrong parameter type fails only at the first tap.
        val tap = onTap as (Offset) -> Any?
        scope.detectTapGestures(onTap = { tap(it) })
    }
}
