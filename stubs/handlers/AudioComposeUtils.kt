// Stand-in for androidx.core's HandlerCompat.createAsync (androidx.core, not served) under the
// merged name the decompiled code gives it: a handler whose messages are not synchronous.
package handlers

import android.os.Handler
import android.os.Looper

object AudioComposeUtils {
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)
}
