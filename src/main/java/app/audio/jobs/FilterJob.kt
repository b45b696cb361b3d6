package app.audio.jobs

import re.solace.solacesdk.content.accessories.Filters

/**
 * Passes the filters and the enabled flag to the owner's repeat state, then calls onDone after it
 * returns.
 */
class FilterJob(private val owner: PlayerActions, val filters: Filters, private val enabled: Boolean,private val onDone: () -> Unit) {
    suspend fun run(){
        val playerStats=  owner.repeatState
        playerStats.applyFilters(filters,enabled)
        onDone()
    }
}
