package app.audio.jobs

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the suspend block, cast to an untyped two-argument function, to the repository queue under
 * an id.
 */
class RunFunctionJob(private val repository: PlayerContent, private val id:Int, private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run(){
        repository.queue.execute(id, block as Function2<*, *, *>)
    }
}
