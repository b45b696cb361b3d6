/*
 * Gives Java callers a static way to load a drawable resource as a Painter through the caller's
 * active Composer, during composition only.
 */
package app.icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource

/** painterResource (n8.n_2.b) under the name the icon previews (PreviewLambda) call it by. */
object StateCollector {
    @JvmStatic
    fun rememberPainter(resource: DrawableResource, composer: Composer): Painter = n8.n_2.b(resource, composer)
}
