package app.audio.jobs

/**
 * Clears only the cache entry for this id.
 */
class ClearCacheJob(private val owner: PlayerActions,private val id:String) {
    suspend fun run(){
        val stats =  owner.shuffleState
        stats.store.clearCache(id)
    }
}
