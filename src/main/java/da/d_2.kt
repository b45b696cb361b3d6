/*
 * Shared singleton state for one confirmation: a pending action, and a request whose open flag is
 * a Compose state that starts false.
 */
package da

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The confirmation that ClickHandler kind 7 answers, under the names the decompiled Kotlin uses:
 * [c] is the action waiting on the user's yes (run once, then cleared by the caller), [d] the
 * request that the confirmation shows, which a() takes back.
 */
object d_2 {
    @JvmField
    var c: Function0<*>? = null

    @JvmField
    val d = Request()

    class Request {
        val open: MutableState<Boolean> = mutableStateOf(false)

        // Only closes the request; c is left for the caller to clear.
        fun a() {
            open.value = false
        }
    }
}
