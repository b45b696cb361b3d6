/*
 * Composable body that passes the overlay-visible flag of AdSdkProvider to n8.A_2.c together with
 * a LaunchCallback. It then reads a string from remote config and hands it, as a UrlLambda of kind
 * 0, to s2.f_2.e along with Lifecycle.Event.ON_START. The string is re-read only when the
 * connectivity status changes, and the UrlLambda is rebuilt only when the string changes.
 */
package app.ui

import S.S_2
import androidx.lifecycle.Lifecycle
import app.ads.sdk.AdSdkProvider
import app.launch.LaunchCallback
import app.ads.network.ConnectivityMonitor
import app.ads.network.RemoteConfigBootstrap
import kotlin.reflect.KClass

object RemoteConfigLambda : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, flags: Any?) {
        val composer = composerArg as S.p
        // Only flags whose low two bits equal 2 let composer.A() choose composer.O(); any other
        // value in those bits builds the body.
        if (((flags as Number).toInt() and 3) == 2 && composer.A()) {
            composer.O()
        } else {
            val visible = AdSdkProvider.get().overlayVisible.value as Boolean
            composer.U(-228250673)
            var dismissCallback = composer.J()
            val empty: S_2 = S.l_2.a
            if (dismissCallback === empty) {
                dismissCallback = LaunchCallback(1)
                composer.e0(dismissCallback)
            }
            val onDismiss = dismissCallback as Function0<*>
            composer.r(false)
            n8.A_2.c(visible, onDismiss, composer, 48)
            val status = ConnectivityMonitor.currentStatus()
            composer.U(-228243562)
            // Between status changes the cached string is reused, even if the remote config has
            // changed in the meantime.
            val statusChanged = composer.g(status)
            var unitValue = composer.J()
            if (statusChanged || unitValue === empty) {
                // The value keeps its initial value if reading the config throws. A null from w()
                // hits !!, and the resulting NullPointerException is caught in the same way.
                var value: Any = ""
                try {
                    val remoteConfig = RemoteConfigBootstrap.remoteConfig
                    val configValue = remoteConfig.o("au_ao_gl")
                    // Typed read of the remote config value as a string
                    val kClass: KClass<*> = String::class
                    // kClass is String::class, so w() supplies the value and the cast to String
                    // below holds.
                    if (kClass == Boolean::class) {
                        value = configValue.p()
                    } else if (kClass == Double::class) {
                        value = configValue.r()
                    } else if (kClass == Long::class) {
                        value = configValue.v()
                    } else if (kClass == String::class) {
                        value = configValue.w()!!
                    } else if (kClass == I4.c_2::class) {
                        value = configValue
                    }
                } catch (e: Exception) {
                }
                unitValue = value as String
                composer.e0(unitValue)
            }
            val label = unitValue as String
            composer.r(false)
            val event = Lifecycle.Event.ON_START
            composer.U(-228237930)
            val labelChanged = composer.g(label)
            var startAction = composer.J()
            if (labelChanged || startAction === empty) {
                // The action is rebuilt when the label changes, so it loads the current string
                // rather than the first one cached.
                startAction = UrlLambda(label, 0)
                composer.e0(startAction)
            }
            val onStart = startAction as Function0<*>
            composer.r(false)
            s2.f_2.e(null, event, onStart, composer, 48, 1)
        }
    }
}
