/*
 * Keeps the remote invalidation callbacks and, when a client process dies, removes its entry from
 * the service's client names, with the cookie cast to the Int key.
 */
package invalidation

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

internal class InvalidationCallbacks(
    private val service: MultiInstanceInvalidationService,
) : RemoteCallbackList<InvalidationCallback>() {

    override fun onCallbackDied(
        callback: InvalidationCallback,
        cookie: Any
    ) {
        service.clientNames.remove(cookie as Int)
    }
}
