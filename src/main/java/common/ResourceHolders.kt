// Written by tools/gen_holders.py.
package common

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Makes app.strings.CommonStrings reachable as common.CommonStrings; both names are the same type.
 */
typealias CommonStrings = app.strings.CommonStrings

/** The app's resources under the names that its callers read them by. */
object PluralResources {
    /**
     * These are functions, so SharedRes.plural runs again on every call.
     */
    @JvmStatic fun filterCount(): PluralStringResource = SharedRes.plural("filters")
    @JvmStatic fun itemCount(): PluralStringResource = SharedRes.plural("items")
    /**
     * trackCount calls SharedRes.plural("tracks") only on first access and returns that same value
     * afterwards.
     */
    val trackCount: Lazy<PluralStringResource> = lazy { SharedRes.plural("tracks") }
}
