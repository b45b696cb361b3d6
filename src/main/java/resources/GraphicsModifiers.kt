/*
 * Exposes Modifier.alpha as a static method for Java.
 */
package resources

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Compose's `Modifier.alpha` under the name the decompiled callers use. */
object GraphicsModifiers {
    /**
     * JvmStatic lets Java call it without going through INSTANCE.
     */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
