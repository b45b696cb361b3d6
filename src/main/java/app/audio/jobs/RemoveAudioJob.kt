package app.audio.jobs

import app.audio3.CollectionRefreshLambda
import kotlinx.coroutines.coroutineScope

class RemoveAudioJob(private val repository: PlayerContent,private val id: String,private val onDone: () -> Unit) {
    suspend fun run(){
        // coroutineScope returns only when the refresh and its children complete, then onDone
        // runs.
        coroutineScope { CollectionRefreshLambda(id, repository.timeline)(this) }
        onDone()
    }
}
