package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** IconButton(onClick, modifier, enabled, interactionSource, content); bit 2 of defaults leaves it enabled. */
object IconButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() }, modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled, interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
