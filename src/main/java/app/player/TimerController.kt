/*
 * Holds the view model's main-thread Handler, which is created on the first read of handler.value
 * rather than when the view model is built.
 */
package app.player

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

/**
 * The sleep timer of the player: its countdown runs in this view model's scope, and the end of
 * the time is posted to [handler] (on the main looper), whose pending posts are removed when the
 * timer is cancelled.
 */
class TimerController : ViewModel() {
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
}
