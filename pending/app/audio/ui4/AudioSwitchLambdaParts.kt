package app.audio.ui4

// Not compiled: kinds 2 and 5 of AudioSwitchLambda, moved here unchanged. Kind 2 builds a
// PreviewViewModel and kind 5 schedules PreviewCache.errorPreview through DelayedAction.schedule;
// neither class (nor those members) exists in the first commit under any name, and no caller
// builds these kinds.
class AudioSwitchLambdaParts {
    fun invoke(kind: Int, arg: Any?): Any? = when (kind) {
            2 -> {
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
