/*
 * Remembers one slider state by hand in the composer's slot table: changed(key) compares with the
 * key stored last time. A changed key or an empty slot makes a new state from init; otherwise the
 * stored state is returned.
 */
package app.ads.listeners

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.vectorgraphics.ComposeUtils

/**
 * remember(key) { mutableStateOf(init()) } as the decompiled sliders call it: the state a slider
 * shows, made again from [init] when [key] (the filter set) changes; [policy] null is the default.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeUtils.rememberFilterValue(key: Any?, policy: Any?, init: Function0<*>, composer: Composer, changed: Int): MutableState<Any?> {
    // changed is called on every pass before rememberedValue, so the key slot and the value slot
    // stay in step across compositions.
    val keyChanged = composer.changed(key)
    var state = composer.rememberedValue()
    if (keyChanged || state === Composer.Empty) {
        state = mutableStateOf(init())
        composer.updateRememberedValue(state)
    }
    @Suppress("UNCHECKED_CAST")
    return state as MutableState<Any?>
}
