package app.ui.util

import android.Manifest
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.insertAllWithImport
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The app's permission request codes (1001 to 1006, the codes the permission dialog labels: audio,
 * storage, images, video, storage writing, notifications) against the platform's permission names.
 */
object ComposeUtils {
    /**
     * A row across the width, inside [contentPadding]: [title] taking the room that is left, then
     * [toggle] (the button that switches, e.g. the audio screen's picker icon) at its end, both
     * centred vertically.
     */
    @Composable
    private fun ToggleRow(modifier: Modifier, title: @Composable () -> Unit, contentPadding: PaddingValues, toggle: @Composable RowScope.() -> Unit) {
        Row(modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { title() }
            toggle()
        }
    }

    /** The toggle row in the compiled form its Java caller uses (TextComposables): the slots are composable lambdas (a0.o_2), drawn into [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ToggleButtonRow(modifier: Modifier?, title: Function2<*, *, *>, contentPadding: PaddingValues, toggle: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ToggleRow(modifier ?: Modifier, title as @Composable () -> Unit, contentPadding, toggle as @Composable RowScope.() -> Unit)
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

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
