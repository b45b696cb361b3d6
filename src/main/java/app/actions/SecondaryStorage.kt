/*
 * Exposed as a plain field to Java callers; the Lazy calls SecondaryPaths.baseDir() only on the
 * first access to its value.
 */
package app.actions

import paths.SecondaryPaths

/** The secondary volume's root, read once. */
object SecondaryStorage {
    @JvmField
    val rootPath: Lazy<String> = lazy { SecondaryPaths.baseDir() }
}
