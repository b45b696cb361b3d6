// Written by tools/gen_holders.py.
package labels

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object LabelResources {
    @JvmStatic fun emphasisLabel(): StringResource = SharedRes.string("premium_version")
    @JvmStatic fun reverb(): StringResource = SharedRes.string("reverb")
}
