/*
 * Runs one cleanup step, chosen by an integer kind, on an owner passed as Any, casting the owner
 * to the type that step expects. The steps clear a held reference, pop stacked entries, dispose a
 * composition or cancel registered callbacks, and none returns a value. Kinds 8 and 9 have no
 * branch of their own; like any other unlisted kind, they reach the else branch, which casts owner
 * to e.h_2, so a mismatched owner throws ClassCastException.
 */
package app.lazylist

import androidx.compose.material3.TooltipState
import app.ui2.PendingSubmitter
import app.ui3.GlobalState
import app.ui3.StateStore
import java.util.concurrent.CopyOnWriteArrayList
import android.view.View
import D0.y0_2

/**
 * Branches of [DisposableAction.dispose] moved here unchanged: decompiled copies of library
 * internals (lazy layout item content, dialog and popup windows, back-press callbacks) that no
 * app file calls. Not compiled.
 */
class DisposableActionLibraryParts {
    fun a(owner: Any, kind: Int) {
        when (kind) {
            0 -> (owner as CachedContent).content = null
            1 -> (owner as ClearableHolder).current = null
            2 -> {
                val stack = owner as EntryStack
                // count is read once, so pop runs that many times even as entries shrinks.
                val count = stack.entries.h()
                for (i in 0 until count) {
                    stack.pop()
                }
            }
            3 -> (owner as y0_2).a.invoke()
            4 -> (owner as L.N).k()
            5 -> {
                val job = (owner as TooltipState).d
                // A null job is skipped, so disposing before any job exists does nothing.
                if (job != null) {
                    job.d(null)
                }
            }
            6 -> {
                val dialog = owner as b1.s_2
                // The dialog is dismissed before its composition is disposed, whereas the popup in
                // kind 7 is never dismissed and is removed from the window instead.
                dialog.dismiss()
                val layout = dialog.r
                val composition = layout.n
                // The composition is disposed before its reference is cleared and a new layout
                // requested.
                if (composition != null) {
                    composition.d()
                }
                layout.n = null
                layout.requestLayout()
            }
            7 -> {
                val popup = owner as b1.u_2
                val composition = popup.n
                if (composition != null) {
                    composition.d()
                }
                popup.n = null
                popup.requestLayout()
                androidx.lifecycle.N.j(popup, null)
                // Removal from the window happens last, after the composition is disposed.
                popup.y.removeViewImmediate(popup)
            }
            10 -> {
                // The tracker is reset and the stored value is set to null before
                // GlobalState.current is cleared.
                GlobalState.tracker.a()
                (owner as S.g0_2<Any?>).setValue(null)
                GlobalState.current = null
            }
            11 -> {
                // Iteration uses a snapshot of the list, so cancel may change the list without
                // disturbing the loop.
                for (callback in ((owner as e.b_2).b as CopyOnWriteArrayList<d.c_2>)) {
                    callback.cancel()
                }
            }
            else -> {
                // This matches kind 11 but walks the callback list held by e.h_2.
                for (callback in ((owner as e.h_2).b as CopyOnWriteArrayList<d.c_2>)) {
                    callback.cancel()
                }
            }
        }
    }
}
