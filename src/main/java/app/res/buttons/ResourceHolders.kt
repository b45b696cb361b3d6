// Written by tools/gen_holders.py.
package app.res.buttons

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object AppString {
    /**
     * lazy: looked up on the first .value, with that same result returned afterwards.
     */
    val buttonLabel: Lazy<StringResource> = lazy { SharedRes.string("ok") }
}
