/*
 * Handles two callback kinds chosen by an integer. Kind 2 checks its argument's type and returns a
 * new PreviewViewModel, and kind 5 reacts to a touch event from a non-premium user by scheduling
 * an error preview when a press starts. Any other kind returns Unit.
 */
package app.audio.ui4

import android.view.MotionEvent
import premium.PremiumStatus
import app.compose.PreviewCache
import preview.PreviewViewModel
import scheduling.DelayedAction

// Not compiled: kinds 2 and 5 of AudioSwitchLambda, moved here unchanged. Kind 2 builds a
// PreviewViewModel, held nowhere under any name; kind 5 schedules PreviewCache.errorPreview through
// DelayedAction.schedule: both classes are the first commit's (app/compose/PreviewCache, compiled,
// pending/app/callbacks/DelayedAction), but neither holds that member. No caller builds these kinds.
class AudioSwitchLambdaParts {
    fun invoke(kind: Int, arg: Any?): Any? = when (kind) {
            2 -> {
                // The cast only checks the type, so a different argument throws ClassCastException
                // before the view model is built.
                arg as F1.b_2
                PreviewViewModel(0)
            }

            5 -> {
                val motionEvent = arg as MotionEvent

                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (!PremiumStatus.isPremium()) {
                        // A press from a non-premium user schedules the error preview 2000 ms
                        // later; other actions and premium users do nothing.
                        DelayedAction.schedule(2000, PreviewCache.errorPreview)
                    }
                }
                // Returning false leaves the touch unconsumed, so the event still reaches other
                // handlers.
                false
            }

        else -> Unit
    }
}
