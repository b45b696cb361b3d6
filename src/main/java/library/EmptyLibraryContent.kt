/*
 * When called as a composable lambda with a composer and change flags, it draws an Icon painted
 * from the DrawableResource that state holds, tinted from the theme and with no content
 * description. Because state is read inside the composition, the icon is drawn again when the
 * resource changes.
 */
package library

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ads.theme.colors
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import app.ui.util.runComposable

/**
 * The art of an empty list (kind 1: the empty collection's), a composable lambda
 * (composer, changed): the drawable that [state] holds.
 */
class EmptyLibraryContent(private val state: State<*>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable(1) { Icon(painterResource(state.value as DrawableResource), null, tint = colors().o) }
        return Unit
    }
}
