package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The effect screens' helpers. */
object ComposeUtils {
    /** [modifier] as it is, or faded when the controls are off. */
    @JvmStatic fun enabledModifier(modifier: Modifier, enabled: Boolean): Modifier = if (enabled) modifier else modifier.alpha(0.4f)

    /** A slider's value: [init] as a Float, taken again whenever [key] (the filter) changes. */
    @Composable
    fun getValueState(key: Any?, init: () -> Double): MutableState<Float> = remember(key) { mutableStateOf(init().toFloat()) }
}
