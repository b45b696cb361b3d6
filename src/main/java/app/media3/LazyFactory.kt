/*
 * Gathers small factories: synchronized lazy values typed as LazyValue, and a few fixed string
 * resources looked up by key on each call.
 */
package app.media3

import app.generated.resources.SharedRes
import app.lazy.LazyValue
import org.jetbrains.compose.resources.StringResource

object LazyFactory {
    /** Kotlin's synchronized `lazy`, as the resource tables call it. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): LazyValue<T> = object : LazyValue<T>, Lazy<T> by kotlin.lazy(initializer) {}

    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): LazyValue<T> = lazy(initializer)

    /**
     * messageResource and toastMessage return the same notice key.
     */
    @JvmStatic
    fun messageResource(): StringResource = SharedRes.string("notice")

    @JvmStatic
    fun toastMessage(): StringResource = SharedRes.string("notice")

    @JvmStatic
    fun filterDialogTitle(): StringResource = SharedRes.string("choose_a_filter")
}
