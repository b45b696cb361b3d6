package app.audio.jobs

import re.solace.solacesdk.content.model.AudioCollection

/**
 * Fetches a collection by id from the sleep-timer source and hands the result, possibly null, to
 * the callback.
 */
class LoadCollectionJob(
    private val repository: PlayerContent,
    private val id:String,
    private val callback: (AudioCollection?) -> Unit
) {
    suspend fun run() {
        val collection = repository.sleepTimer.fetchCollection(id)
        callback(collection)
    }
}
