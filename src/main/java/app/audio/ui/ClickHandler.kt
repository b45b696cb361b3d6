package app.audio.ui

import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.StringResource
import app.support.requestPermissions
import S.g0_2
import java.io.File
/**
 * Click callbacks that act on one state holder; [kind] selects the action.
 */
class ClickHandler(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val m = state
        return when (kind) {
            0 -> {
                // Toggles a Boolean held in the state; fails with a cast error if the state holds
                // null or a non-Boolean.
                m.value = !(m.value as Boolean)
                Unit
            }
            1 -> {
                m.value = false
                Unit
            }
            2 -> {
                // The permission request gets an empty list; on grant it runs action 3 on the same
                // state.
                android.support.v4.media.a_2.r(ja.h_2.t.value as StringResource, arrayOf<String>(), ClickHandler(m, 3))
                Unit
            }
            3 -> {
                // Deletes the folder at the absolute form of the path given by T0.j.h(), then
                // toggles the state and shows a message for 2000 ms.
                val pathName = T0.j.h()
                val dir = File(pathName)
                File(dir.absolutePath).deleteRecursively()
                m.value = !(m.value as Boolean)
                app.effects.I_2.a(2000, app.ui2.PendingSubmitter.message)
                Unit
            }
            4 -> {
                m.value = false
                Unit
            }
            5 -> {
                m.value = true
                Unit
            }
            6 -> {
                m.value = null
                Unit
            }
            7 -> {
                val callback = da.d_2.c
                // The pending callback runs before d is reset and before state and callback are
                // cleared, so it still sees the old value; clearing c last means a second click
                // does nothing extra.
                if (callback != null) {
                    callback.invoke()
                }
                da.d_2.d.a()
                m.value = null
                da.d_2.c = null
                Unit
            }
            // Returns the current value cast to Dp; the cast fails if the value is null or
            // another type.
            8 -> m.value as Dp
            9 -> m.value as Dp
            10 -> {
                // Request code 1001 is tied to this request; the callback resets the same state
                // through da.e_2 with kind 2.
                requestPermissions(false, intArrayOf(1001), da.e_2(m, 2))
                Unit
            }
            else -> {
                m.value = false
                app.effects.I_2.a(2000, v9.i_2.b)
                Unit
            }
        }
    }
}
