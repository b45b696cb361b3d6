package app.ui3

import app.prefs.PreferenceDelegate
import app.ui2.LazyInitAction
import app.ui2.PendingSubmitter

object RatingPrefs {
    /**
     * Stored through PreferenceDelegate, so the rated flag is read from and written to
     * preferences.
     */
    internal var isRated: Boolean by PreferenceDelegate(LazyInitAction(11))

    @JvmField
    val cache = PendingSubmitter(1)
}
