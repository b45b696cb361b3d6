// Compose UI's pointer-input types under the invented names that the decompiled gesture loops use:
// C_2 the pointer-input scope, A_2 the scope that awaits pointer events, i_2 the event pass.
package w0

typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
typealias A_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias i_2 = androidx.compose.ui.input.pointer.PointerEventPass
