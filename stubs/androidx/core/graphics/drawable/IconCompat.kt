// Stand-in for androidx.core:core (AAR, not served): IconCompat, for resource and platform icons.
package androidx.core.graphics.drawable

import android.content.Context
import android.graphics.drawable.Icon

/**
 * For a non-resource icon this gives resId 0 and resPackage null; IconCompat's getters throw.
 */
class IconCompat private constructor(
    val type: Int,
    val resPackage: String?,
    val resId: Int,
    private val icon: Icon?,
) {
    /** The platform icon this stands for. */
    fun toIcon(context: Context?): Icon = icon ?: Icon.createWithResource(resPackage ?: context!!.packageName, resId)

    companion object {
        const val TYPE_UNKNOWN = -1
        const val TYPE_RESOURCE = 2

        @JvmStatic
        fun createWithResource(context: Context, resId: Int): IconCompat =
            IconCompat(TYPE_RESOURCE, context.packageName, resId, null)

        @JvmStatic
        fun createFromIcon(icon: Icon): IconCompat =
            if (icon.type == Icon.TYPE_RESOURCE) IconCompat(TYPE_RESOURCE, icon.resPackage, icon.resId, icon)
            else IconCompat(TYPE_UNKNOWN, null, 0, icon)
    }
}
