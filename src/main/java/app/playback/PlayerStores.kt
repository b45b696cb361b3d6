/*
 * Declares the narrow interfaces callers use to reach the player's statistics, repeat and shuffle
 * stores. The statistics and shuffle stores are reached through a store property, and the repeat
 * state exposes one suspending call.
 */
package app.playback

// The stores that app/audio/jobs/PlayerActions.java hands out (getPlaybackStats, getRepeatState,
// getShuffleState). The first commit holds them under no name; they declare only the members that
// compiled files call.

/** The player's playback statistics store. */
interface PlaybackStats {
    /** Where the statistics are kept (RefreshJob). */
    val store: PlaybackStatsStore
}

/** The statistics' backing store; [service] is the loader that fills it (a FilterLoader). */
interface PlaybackStatsStore {
    /**
     * Typed Any, so callers must cast it to the loader type they expect.
     */
    val service: Any
}

/** The player's repeat state store; FilterJob applies filters through it. */
interface RepeatState {
    /**
     * Suspending, so it must be called from a coroutine or from another suspend function.
     */
    suspend fun applyFilters(filters: re.solace.solacesdk.content.accessories.Filters, enabled: Boolean)
}

/** The player's shuffle state store. */
interface ShuffleState {
    /** Where its per-filter entries are kept (ClearCacheJob). */
    val store: ShuffleStore
}

/** The shuffle state's backing store, keyed by filter id. */
interface ShuffleStore {
    /** Drops the cached entry of the filter [filterId] only. */
    suspend fun clearCache(filterId: String)
}
