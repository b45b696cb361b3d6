/*
 * Dismisses the held sheet state when the effect is disposed, including on a key change; kind is
 * not read here.
 */
package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.ui2.PendingSubmitter

/**
 * What a disposable effect does when it leaves composition ([kind] 9): the sheet that it showed
 * is dismissed.
 */
class DisposeAction(@JvmField val state: PendingSubmitter, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        state.dismiss()
    }
}
