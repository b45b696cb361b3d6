/*
 * Each holder is a Kotlin object whose static instance getter returns the object itself, so
 * Java-style and Kotlin callers share one instance.
 */
package app.catalog

// The app-wide holders that the lazy suppliers (AppValueSupplier 21-25) hand out.
object ConsentStore {
    @JvmStatic
    val instance: ConsentStore get() = this
}

object ProductCatalog {
    @JvmStatic
    val instance: ProductCatalog get() = this
}

object ScreenCatalog {
    @JvmStatic
    val instance: ScreenCatalog get() = this
}

object ThemeCatalog {
    @JvmStatic
    val instance: ThemeCatalog get() = this
}

object FeatureFlags {
    @JvmStatic
    val instance: FeatureFlags get() = this
}
