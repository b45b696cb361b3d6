package ha

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that keeps [dragged] true while the user drags the lyrics ([source] is their scroll
 * state's interactions), so the view does not scroll them meanwhile.
 */
@Suppress("UNUSED_PARAMETER")
fun l_2(source: InteractionSource, dragged: MutableState<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val drags = ArrayList<DragInteraction.Start>()
    source.interactions.collect {
        when (it) {
            is DragInteraction.Start -> drags.add(it)
            is DragInteraction.Stop -> drags.remove(it.start)
            is DragInteraction.Cancel -> drags.remove(it.start)
        }
        dragged.value = drags.isNotEmpty()
    }
}
