/*
 * Lets non-composable code call rememberLazyListState with a composer it already holds.
 */
package B

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberLazyListState(index, offset) under the name the decompiled code uses. */
object H_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(index: Int, offset: Int, composer: Composer, changed: Int, defaults: Int): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState(index, offset) }
        // The lambda is invoked as a (Composer, Int) function with changed set to 0. index and
        // offset only seed the state the first time it is remembered.
        return (body as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
