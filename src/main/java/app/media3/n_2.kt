package app.media3

import app.lazy.LazyValue

/** Kotlin's lazy builders under the invented name that the decompiled callers use. */
object n_2 {
    @JvmStatic
    fun <T> I0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** The synchronized lazy, as the Java holders call it. */
    @JvmStatic
    fun <T> J0(initializer: () -> T): LazyValue<T> = LazyFactory.lazy(initializer)
}
