package emoji

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A filter's icon (an emoji) as text; the filter screens pass every other Text parameter as its default. */
object IconText {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconText(
        text: String, modifier: Modifier?, color: Long, p3: Any?, p4: Any?, p5: Long, p6: Long, p7: Long, p8: Any?, p9: Any?,
        p10: Any?, p11: Long, p12: Any?, p13: Any?, p14: Int, p15: Boolean, p16: Int, p17: Int, p18: Any?, p19: Any?,
        p20: Float, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { Text(text, modifier ?: Modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
