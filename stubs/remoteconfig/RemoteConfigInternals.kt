// Stand-in for Firebase Remote Config's activate step (firebase-config, not served outside Google's own repository) under the names the decompiled code gives it.
package remoteconfig

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

typealias RemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Activates the fetched values once the fetch has succeeded. */
class ActivateContinuation(val config: RemoteConfig) : SuccessContinuation<Any?, Boolean> {
    override fun then(result: Any?): Task<Boolean> = config.activate()
}
