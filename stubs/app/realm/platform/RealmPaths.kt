// Invented name for Realm Kotlin's platform directory helper (io.realm.kotlin.internal.platform
// appFilesDirectory).
package app.realm.platform

object RealmPaths {
    fun directory(): String = io.realm.kotlin.internal.platform.appFilesDirectory()
}
