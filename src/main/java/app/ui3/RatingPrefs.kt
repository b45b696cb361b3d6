package app.ui3

import app.ads.sdk.MultiTaskAction
import app.core.AppContext
import app.prefs.PreferenceDelegate
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import app.ui2.LazyInitAction
import app.ui2.PendingSubmitter

object RatingPrefs {
    /**
     * Stored through PreferenceDelegate, so the rated flag is read from and written to
     * preferences.
     */
    internal var isRated: Boolean by PreferenceDelegate(LazyInitAction(11))

    @JvmField
    val store = PendingSubmitter(flag = false)

    /** Asks the review manager for its flow; [onDone] runs once the flow is over (MultiTaskAction.onComplete). */
    @Suppress("UNCHECKED_CAST")
    fun launchAction(onDone: Function0<*>) {
        val manager = ReviewManagerFactory.create(AppContext.get())
        (manager.requestReviewFlow() as Task<Any?>).addOnCompleteListener(MultiTaskAction(0, manager, onDone))
    }
}
