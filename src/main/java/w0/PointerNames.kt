// Compose UI's pointer-input modifier under the invented name that the decompiled gesture loops use.
package w0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Compose UI's pointer-input modifier functions under their invented name: a is Modifier.pointerInput(key1, block). */
object w_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = modifier.pointerInput(key1, block)
}
