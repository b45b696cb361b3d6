package input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** The pointer input block that detects taps and hands each one's position to [onTap]. */
class PointerInputHandler(private val kind: Int, private val onTap: (Any?) -> Unit, private val unused: Any?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures(onTap = { onTap(it) })
}
