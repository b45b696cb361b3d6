/*
 * Gives Java callers static access to Kotlin's lazy builders and to three string resources. I0 and
 * J0 pass their initializer on to a lazy builder. w0, x0 and y0 look up a fixed SharedRes key on
 * every call instead of storing the result.
 */
package app.media3

import app.generated.resources.SharedRes
import app.lazy.LazyValue
import org.jetbrains.compose.resources.StringResource

/** Kotlin's lazy builders under the invented name that the decompiled callers use. */
object n_2 {
    /**
     * I0 passes the mode straight through: SYNCHRONIZED locks, PUBLICATION may run the initializer
     * more than once under contention, and NONE assumes a single thread.
     */
    @JvmStatic
    fun <T> I0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** The synchronized lazy, as the Java holders call it. */
    @JvmStatic
    fun <T> J0(initializer: () -> T): LazyValue<T> = LazyFactory.lazy(initializer)

    // The texts of the home's three "nothing to play" notices (app.audio.collection.AnimationSpecs,
    // shown as ErrorMessages). Chosen: the first commit names these accessors but does not hold them.
    @JvmStatic fun w0(): StringResource = SharedRes.string("no_ambient_audio")
    @JvmStatic fun x0(): StringResource = SharedRes.string("no_local_audio")
    @JvmStatic fun y0(): StringResource = SharedRes.string("no_playlist_found")
}
