package filterscreen

import app.audio.collection.ErrorMessages

/** The filter screens' shared toast contents. */
object FilterSingletons {
    /** Shown once a filter has been applied; a toast content of (scope, composer, changed). */
    @JvmField
    val appliedMessage: Function3<*, *, *, Unit> = ErrorMessages.notice(0x4d0041, "suggest_filter_applied")
}
