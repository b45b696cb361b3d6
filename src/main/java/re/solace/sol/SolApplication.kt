/*
 * During construction, sets the global initializer with the dependency-injection module list. On
 * create, it launches a delayed callback on the IO dispatcher.
 */
package re.solace.sol

import app.ads.sdk.BaseApplication
import background.initializer
import app.playback2.runDelayedCallback
import di.appModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.listeners.MultiLambda

class SolApplication : BaseApplication() {

    init {
        val modules = arrayOf(appModule)
        // Assigning this in init means it is already set when super.onCreate runs.
        initializer = MultiLambda(9, this, modules)
    }

    override fun onCreate() {
        super.onCreate()
        // Nothing cancels this scope, so the callback runs independently of any component
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            runDelayedCallback(this, this@SolApplication)
        }
    }
}
