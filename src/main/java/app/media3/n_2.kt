package app.media3

/** Kotlin's lazy builders under the invented name that the decompiled callers use. */
object n_2 {
    @JvmStatic
    fun <T> I0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
