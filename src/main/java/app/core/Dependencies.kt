/*
 * Looks the string up in SharedRes only on first access and keeps it afterwards.
 */
package app.core

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The confirmation that the drawer's cache row asks before clearing (LambdaDispatch0 22). */
object Dependencies {
    val stringResource: Lazy<StringResource> = lazy { SharedRes.string("clear_cache_confirm") }
}
