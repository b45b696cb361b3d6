package app.audio.jobs

/**
 * Resets the store held by the owner's event log.
 */
class ResetJob(private val owner: PlayerActions) {
    suspend fun run(){
        val stats =  owner.eventLog
        stats.store.reset()
    }
}
