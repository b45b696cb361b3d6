/*
 * Keeps rating flags as plain process-wide fields plus a Compose counter; readers only see a
 * change after notifyChanged bumps it.
 */
package app.rating

import androidx.compose.runtime.mutableIntStateOf

/** Whether the user went through the rating flow. */
object RatingState {
    /**
     * A plain var, so writing it alone triggers no recomposition.
     */
    @JvmStatic var completed: Boolean = false

    /** Readers of [RatingChanges.version] see each change to the rating state. */
    @JvmField val listeners = RatingChanges()
}

/** A snapshot counter bumped on each change of the rating state. */
class RatingChanges {
    private val counter = mutableIntStateOf(0)
    /**
     * Reading version inside composition subscribes the reader, so each notifyChanged recomposes
     * it.
     */
    val version: Int get() = counter.intValue

    fun notifyChanged() {
        counter.intValue++
    }
}

/** Whether the rating prompt was set up in this run. */
object RatingSession {
    @JvmStatic var initialized: Boolean = false
}

/** The notice shown once the user has rated the app. */
object RatingActions {
    val afterRated: Function3<*, *, *, Unit> = app.audio.collection.ErrorMessages.notice(5, "thanks_for_user_feedback")
}
