/*
 * dispose does nothing, so returning one only satisfies the DisposableEffect contract.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectResult

/** An effect's onDispose that holds nothing to release; [variant] tells the two effects apart. */
class DisposeCallback(val variant: Int) : DisposableEffectResult {
    override fun dispose() {}
}
