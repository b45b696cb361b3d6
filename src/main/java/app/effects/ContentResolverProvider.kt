/*
 * Hands out the application context's content resolver under three names, and turns a resource ID
 * into an android.resource URI.
 */
package app.effects

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.core.AppContext

/** The application's content resolver, under the names its callers use. */
object ContentResolverProvider {
    @JvmStatic
    fun get(): ContentResolver = AppContext.get().contentResolver

    @JvmStatic
    fun getResolver(): ContentResolver = get()

    @JvmStatic
    fun contentResolver(): ContentResolver = get()

    /** An android.resource URI naming a drawable of the app, for media browser icons. */
    @JvmStatic
    fun drawableUri(context: Context, resId: Int): Uri {
        val res = context.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(res.getResourcePackageName(resId))
            .appendPath(res.getResourceTypeName(resId))
            .appendPath(res.getResourceEntryName(resId))
            .build()
    }
}
