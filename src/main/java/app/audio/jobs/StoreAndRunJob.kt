package app.audio.jobs

import kotlinx.coroutines.CoroutineScope

class StoreAndRunJob(
    private val repository: PlayerContent,
    private val key:String,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // Runs the block in one write on the stored collection under key, then signals completion.
        val holder = repository.mediaRoute
        holder.store.store(key, block as Function2<*, *, *>)
        onDone()
    }
}
