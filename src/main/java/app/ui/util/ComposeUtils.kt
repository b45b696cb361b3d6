package app.ui.util

import android.Manifest
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.insertAllWithImport

/**
 * The app's permission request codes (1001 to 1006, the codes the permission dialog labels: audio,
 * storage, images, video, storage writing, notifications) against the platform's permission names.
 */
object ComposeUtils {
    private val codes = linkedMapOf(
        Manifest.permission.READ_MEDIA_AUDIO to 1001,
        Manifest.permission.READ_EXTERNAL_STORAGE to 1002,
        Manifest.permission.READ_MEDIA_IMAGES to 1003,
        Manifest.permission.READ_MEDIA_VIDEO to 1004,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to 1005,
        Manifest.permission.POST_NOTIFICATIONS to 1006,
    )

    /** The request codes of [permissions], in their order; names without a code are left out. */
    @JvmStatic fun toPermissionRequestCodes(vararg permissions: String): Array<Int> =
        permissions.mapNotNull { codes[it] }.distinct().toTypedArray()

    /** A managed Realm list's insertAll at [index], importing unmanaged objects under the update policy. */
    fun <E> insertAllWithPolicy(list: MutableList<E>, index: Int, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        list.insertAllWithImport(index, elements, updatePolicy, cache)
}
