/*
 * Returns the default storage path, asking StoragePaths again on each call.
 */
package T0

import app.storage.StoragePaths

/** The storage folder under the name the decompiled Kotlin uses (ClickHandler 3 clears what LambdaDispatch0 23 clears). */
object j {
    fun h(): String = StoragePaths.defaultPath()
}
