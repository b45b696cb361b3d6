/*
 * Reads the lazy value on each call and gives the empty string when it is null.
 */
package versioning

import app.ads.sdk.BaseApplication

/** The changelog's version line: the package's version name (BaseApplication.secondaryLazy), empty without one. */
object VersionInfo {
    @JvmStatic fun versionLabel(): String = BaseApplication.secondaryLazy.value as String? ?: ""
}
