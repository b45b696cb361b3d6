/*
 * Loads an item image into dataSourceState. It prefers a .jpeg file under storage.Paths.imageDir
 * named from uid through g7.s_2.E0, and otherwise requests the image over
 * remote.Network.httpClient. The decoded result of a download is handed to CacheImageTask with uid
 * through a.a_2.Q. On a missing file, a null decode or any thrown exception, loadingState is set
 * false and the placeholder is shown. On success, loadingState is left as it was.
 */
package app.ui2

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun CoroutineScope.loadImage(
    uid: String,
    dataSourceState: S.l0_2<ImageBitmap>,
    placeholder: ImageBitmap,
    loadingState: S.Y_2<Boolean>
) {
    val imgPath = h2.a_2.c0(storage.Paths.imageDir, g7.s_2.E0(uid, "/", "") + ".jpeg")
    val file = File(imgPath)
    if (file.exists()) {
        // Cached copy on disk
        val bitmap = androidx.work.y_2.n(imgPath)
        if (bitmap == null) {
            loadingState.value = false
            dataSourceState.value = placeholder
        } else {
            dataSourceState.value = bitmap
        }
        return
    }
    try {
        val webService = remote.Network.httpClient
        val builder = W4.c_2()
        W4.e_2.a(builder, uid)
        val method = a5.e_2.a
        S5.a_2.r(builder, method)
        N2.a_2.C(builder, method)
        builder.b = a5.u_2.b
        val request = X4.g_2(builder, webService)
        val response = request.b()
        val requestData = k2.r_2.k0(response)
        val bitmap = if (requestData != null) {
            try {
                // Decoding errors become null here, so they reach the placeholder branch below
                // instead of the outer catch.
                h2.a_2.h0(0, requestData, 0)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        a.a_2.Q(this, CacheImageTask(bitmap, uid, null))
        if (bitmap == null) {
            loadingState.value = false
            dataSourceState.value = placeholder
        } else {
            dataSourceState.value = bitmap
        }
    } catch (e: Exception) {
        loadingState.value = false
        dataSourceState.value = placeholder
    }
}
