package app.audio.jobs

import app.audio.collection.AudioCollectionViewModel
import app.audio3.CollectionRefreshLambda
import kotlinx.coroutines.coroutineScope

/**
 * Runs a collection refresh for the id on the view model's timeline, waiting for it to finish
 * before calling onDone.
 */
class RemoveAudioJob(private val repository: AudioCollectionViewModel,private val id: String,private val onDone: () -> Any?) {
    suspend fun run(){
        coroutineScope { CollectionRefreshLambda(id, repository.timeline)(this) }
        onDone()
    }
}
