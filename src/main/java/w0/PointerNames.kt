// Compose UI's pointer-input types under the invented names that the decompiled gesture loops use:
// C_2 the pointer-input scope, A_2 the scope that awaits pointer events, i_2 the event pass.
package w0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
typealias A_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias i_2 = androidx.compose.ui.input.pointer.PointerEventPass

/** Compose UI's pointer-input modifier functions under their invented name: a is Modifier.pointerInput(key1, block). */
object w_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: suspend C_2.() -> Unit): Modifier = modifier.pointerInput(key1, block)
}
