// Written by tools/gen_holders.py.
package res

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource

typealias AppStrings = app.resources.AppStrings

typealias CommonStrings = app.strings.CommonStrings

typealias Drawables = app.drawables.Drawables

/** The app's resources under the names that its callers read them by. */
object Plurals {
    /**
     * The lookup runs once, on the first read of value, under lazy's default synchronized mode;
     * later reads return the same resource object.
     */
    val filterCount: Lazy<PluralStringResource> = lazy { SharedRes.plural("filters") }
}

typealias StringRes = app.resources.StringRes

typealias Strings = strings.Strings

/** The app's resources under the names that its callers read them by. */
object AppDrawables {
    /**
     * Each is resolved by name on its first read, then kept; the two states use different
     * drawables.
     */
    val iconInactive: Lazy<DrawableResource> = lazy { SharedRes.drawable("heart") }
    val iconActive: Lazy<DrawableResource> = lazy { SharedRes.drawable("sun") }
}

/** The app's resources under the names that its callers read them by. */
object Images {
    /**
     * Lazy like the others, unlike resources.audioItemIcon, which looks the same name up on every
     * read.
     */
    val audioIcon: Lazy<DrawableResource> = lazy { SharedRes.drawable("local_audio") }
}
