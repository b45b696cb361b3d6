/*
 * Supplies one fixed string resource for a toast's message, looked up by its key on every call.
 */
package app.media3

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/**
 * The message of ComposableSlotRenderer's first toast. The first commit does not say which string it
 * is; premium_version is the one string resource whose name speaks of a version.
 */
object ToastMessages {
    @JvmStatic fun versionMessage(): StringResource = SharedRes.string("premium_version")
}
