package app.audio.jobs

/**
 * Clears the cache for one filter id in the shuffle-state store.
 */
class ClearCacheJob(private val owner: PlayerActions,private val filterId:String) {
    suspend operator fun invoke(){
        val stats =  owner.shuffleState
        stats.store.clearCache(filterId)
    }
}
