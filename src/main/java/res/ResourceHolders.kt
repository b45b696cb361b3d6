// Written by tools/gen_holders.py.
package res

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource

typealias AppStrings = app.resources.AppStrings

typealias CommonStrings = app.strings.CommonStrings

typealias Drawables = app.drawables.Drawables

/** The app's resources under the names that its callers read them by. */
object Plurals {
    val filterCount: Lazy<PluralStringResource> = lazy { SharedRes.plural("filters") }
}

typealias StringRes = app.resources.StringRes

typealias Strings = strings.Strings
