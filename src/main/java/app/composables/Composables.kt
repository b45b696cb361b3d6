/*
 * Two composition helpers: a remembered state whose init runs again whenever its key changes, and
 * a full-width centred box that also runs a two-argument function returned by its content.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A state that starts from [init] and starts over from it whenever [key] changes. */
@Composable
fun <T> rememberObservedState(key: Any?, init: () -> T): MutableState<T> = remember(key) { mutableStateOf(init()) }

/**
 * A section of the filter controls: its content centred across the full width. Content that gives
 * a composable body (a decompiled one, such as FilterSliderBar, taking the composer and the changed
 * flags) has that body run in its place.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SectionContent(content: @Composable () -> Any?) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val body = content()
        // Such a result gets the wrapped current composer and zero changed flags; any other
        // result, Unit included, is dropped.
        if (body is Function2<*, *, *>) (body as Function2<Any?, Any?, Any?>).invoke(S.p.wrap(currentComposer), 0)
    }
}
