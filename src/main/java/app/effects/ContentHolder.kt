/*
 * Shows toast content for a set time; each call replaces the shared toast state and schedules a
 * fresh delayed clear.
 */
package app.effects

import app.ui3.Toast2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object ContentHolder {
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /** [setContent] under the name the toast callers use. */
    @JvmStatic
    fun show(msDuration: Int, content: Function3<*, *, *, *>) = setContent(msDuration, content)

    @JvmStatic
    fun setContent(msDuration: Int, content: Function3<*, *, *, *>) {
        // Cancelling the old scope stops a pending clear from wiping this newer content early, and
        // a cancelled scope cannot launch again, so a new scope replaces it.
        scope.cancel()

        scope = CoroutineScope(Dispatchers.IO)

        Toast2.messageState.value = content
        scope.launch {
            clearOverlayCoroutine(this, msDuration)
        }
    }
}
