package settings

import premium.PremiumStatus

/** Which list features are open to the user. */
object Settings {
    /** Sorting the filter list by dragging is a premium feature (the filter_sort_premium_note string). */
    @JvmStatic fun reorderEnabled(): Boolean = PremiumStatus.isPremium()
}
