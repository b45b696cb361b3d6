package app.audio.jobs

import kotlinx.coroutines.CoroutineScope

class StoreAndRunJob(
    private val repository: PlayerContent,
    private val key:String,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // Stores the block under key without running it here, then signals completion.
        val holder = repository.mediaRoute
        holder.store.store(key, block)
        onDone()
    }
}
