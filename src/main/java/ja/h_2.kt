package ja

import app.core.Dependencies
import org.jetbrains.compose.resources.StringResource

/**
 * String resources under the names the decompiled Kotlin uses. t is the confirmation asked before
 * the storage folder is cleared (ClickHandler 2 asks what LambdaDispatch0 22 asks, in the same code).
 */
object h_2 {
    val t: Lazy<StringResource> get() = Dependencies.stringResource
}
