/*
 * Exposes the cacheDirectoryPath result under a second name, fetched again on each call.
 */
package app.storage

import app.paths.cacheDirectoryPath

/** The folder that the drawer's cache row clears (LambdaDispatch0 23). */
object StoragePaths {
    fun defaultPath(): String = cacheDirectoryPath()
}
